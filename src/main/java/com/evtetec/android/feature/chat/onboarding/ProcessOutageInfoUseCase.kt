/*
 * Holds back an input until an availability lookup finishes. invoke stores the input, and each new
 * input starts getAvailabilityInfo in a coroutine. The paired result feeds noOutage, which gives
 * the input or null when unavailable, and outage, which gives the message or null.
 */
package com.evtetec.android.feature.chat.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import kotlin.Pair

import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import unnamed.SuspendInvoker

class ProcessOutageInfoUseCase<T : Any>(private val getAvailabilityInfo: SuspendInvoker) {
    private val inputs = MutableLiveData<T>()

    /**
     * switchMap drops the previous builder when a new input arrives, so only the latest input's
     * lookup emits.
     */
    private val inputsWithOutageInformation: LiveData<Pair<T, Availability?>> = inputs.switchMap { input ->
        liveData {
            val outageInfo = getAvailabilityInfo()
            emit(input to outageInfo)
        }
    }

    /**
     * A null availability counts as available, so the input passes through.
     */
    val noOutage: LiveData<T?> = inputsWithOutageInformation.map { (input, outageInfo) ->
        if (!isUnavailable(outageInfo)) input else null
    }

    val outage: LiveData<String?> = inputsWithOutageInformation.map { (_, outageInfo) ->
        asUnavailable(outageInfo)?.message
    }

    private fun asUnavailable(availability: Availability?): Availability.Unavailable? =
        availability as? Availability.Unavailable

    private fun isUnavailable(availability: Availability?): Boolean =
        availability is Availability.Unavailable

    /**
     * Uses setValue, so call it on the main thread.
     */
    operator fun invoke(input: T) {
        inputs.value = input
    }
}
