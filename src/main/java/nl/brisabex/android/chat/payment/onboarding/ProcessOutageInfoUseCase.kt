/*
 * Pairs each submitted input with a freshly fetched availability result and splits the pair into
 * two streams. noOutage passes the input on when the service is available and null otherwise.
 * outage carries the unavailability message, or null when the service is available.
 */
package nl.brisabex.android.chat.payment.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.evtetec.android.core.datamodel.availability.AvailabilityInfo
import com.evtetec.android.core.utils.availability.GetAvailabilityInfoUseCase

class ProcessOutageInfoUseCase<T : Any>(private val getAvailabilityInfo: GetAvailabilityInfoUseCase) {

    private val inputs = MutableLiveData<T>()
    /**
     * switchMap drops the previous source on each new input, so a slower fetch for an older input
     * is never delivered. The liveData block runs only while noOutage or outage is observed.
     */
    private val inputsWithOutageInformation = inputs.switchMap { input ->
        liveData {
            val availabilityInfo = getAvailabilityInfo()
            emit(Pair(input, availabilityInfo))
        }
    }

    val noOutage: LiveData<T?> = inputsWithOutageInformation.map { (input, availabilityInfo) ->
        if (availabilityInfo.isUnavailable) null else input
    }

    val outage: LiveData<String?> = inputsWithOutageInformation.map { (_, availabilityInfo) ->
        availabilityInfo.asUnavailable?.message
    }

    private val AvailabilityInfo?.asUnavailable: AvailabilityInfo.Unavailable?
        get() = this as? AvailabilityInfo.Unavailable

    private val AvailabilityInfo?.isUnavailable: Boolean
        get() = this is AvailabilityInfo.Unavailable

    /**
     * This sets the value directly, so it must be called on the main thread.
     */
    operator fun invoke(input: T) {
        inputs.value = input
    }
}
