/*
 * Fetches the phone number confirmed for two-factor verification each time the use case is
 * invoked, and publishes the outcome as LiveData. Invoking posts a KycState into a private
 * MutableLiveData, and switchMap starts a fresh liveData coroutine block for each new value, which
 * emits loading and then either a success or an error.
 */
package com.evtetec.android.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import unnamed.Consumable
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.feature.settings.api.SettingsApiService
import com.evtetec.android.core.datamodel.resource.Resource

class Fetch2FAConfirmedPhoneNumberUseCase(private val api: SettingsApiService) {

    private val click = MutableLiveData<KycState?>()
    val verifiedPhoneNumberLiveData: LiveData<Consumable<Resource<String?>>> = click.switchMap {
        liveData {
            emit(Consumable.nonConsumable(Resource.loading()))
            // Any state other than exactly "VERIFIED", including a null KycState, skips the
            // network call and reports success without a number.
            if (it?.twoFactorVerificationState != "VERIFIED") {
                emit(Consumable.consumable(Resource.success("")))
                return@liveData
            }
            try {
                val phoneNumber = api.get2FAVerifiedPhoneNumber()
                emit(Consumable.consumable(Resource.success(phoneNumber.recoveryPhoneNumber.orEmpty())))
            } catch (e: Exception) {
                emit(Consumable.consumable(Resource.error()))
            }
        }
    }

    operator fun invoke(kycState: KycState? = null) {
        // setValue must run on the main thread, and each call creates a new liveData block, so
        // repeating the same state fetches again while observed.
        click.value = kycState
    }
}
