/*
 * Fetches the supported dial codes on demand. Each requestDialCodes call posts a one-shot Event,
 * and dialCodes switches to a new liveData block that emits loading, then success or error. The
 * fetch runs only while dialCodes has an active observer.
 */
package com.evtetec.android.feature.twofa.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.utils.viewmodel.Event
import unnamed.ApiService2
import unnamed.Consumable
import com.evtetec.android.feature.twofa.api.models.DialCodesResponse
import com.evtetec.android.core.utils.livedata.AbsentLiveData as EmptyLiveData
import unnamed.Resource
import com.evtetec.android.feature.twofa.api.TwoFactorAuthApi as TwoFactorApi
import androidx.lifecycle.MutableLiveData as g3a

@ApiService2
class DialCodeUseCase(private val twoFactorAuthApi: TwoFactorApi) {

    private val requests = g3a<Event<Unit>>()

    val dialCodes: LiveData<Consumable<Resource<DialCodesResponse>>> =
        requests.switchMap { event ->
            event.getContentIfNotHandled()?.let {
                // An Event that was already handled maps to an empty LiveData, so a re-delivered
                // request does not fetch again.
                liveData {
                    try {
                        emit(Consumable.nonConsumable(Resource.loading()))
                        val response = twoFactorAuthApi.getSupportedDialCodes()
                        emit(Consumable.nonConsumable(Resource.success(response)))
                    } catch (e: Exception) {
                        // The error is emitted with consumable, while loading and success use
                        // nonConsumable, and it carries only the exception message.
                        emit(Consumable.consumable<Resource<DialCodesResponse>>(Resource.error(e.message)))
                    }
                }
            } ?: EmptyLiveData.create()
        }

    fun requestDialCodes() {
        // postValue can be called from any thread, but several posts made before the main thread
        // runs may merge into one.
        requests.postValue(Event(Unit))
    }
}
