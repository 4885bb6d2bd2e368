/*
 * Sends a recovery phone number for two-factor verification and reports the outcome as a
 * PhoneNumberInput state. Each send sets requests, and result switches to a new liveData block
 * that emits loading and then a consumable success or error. A success becomes Incomplete in the
 * mandatory setup flow and Empty otherwise. A 400 response puts the server message in Error, and
 * any other failure or exception yields Complete with an empty message.
 */
package com.evtetec.android.feature.twofa.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.networking.MpNetworkError
import java.net.HttpURLConnection
import retrofit2.Response as ApiResponse2
import unnamed.ApiService2
import unnamed.Consumable
import com.evtetec.android.core.networking.NetworkErrorsUtils
import com.evtetec.android.feature.twofa.api.models.PhoneNumberData
import unnamed.PhoneNumberInput
import unnamed.Resource
import com.evtetec.android.feature.twofa.api.TwoFactorAuthApi as TwoFactorApi
import androidx.lifecycle.MutableLiveData as g3a

@ApiService2
class SendPhoneNumberFor2FAUseCase(private val twoFactorAuthApi: TwoFactorApi) {

    /**
     * Holds the last PhoneNumberData that was sent, and switchMap starts a new request for each
     * value set.
     */
    private val requests = g3a<PhoneNumberData>()

    var result: LiveData<Consumable<Resource<PhoneNumberInput>>> =
        requests.switchMap { phoneNumberData ->
            liveData {
                try {
                    emit(Consumable.nonConsumable(Resource.loading()))
                    // Only recoveryPhoneNumber goes to the API, while fullNumber is kept for the
                    // emitted state.
                    val response = twoFactorAuthApi.sendPhoneNumberForTwoFactorVerification(phoneNumberData.recoveryPhoneNumber)

                    if (response.isSuccessful) {
                        emit(
                            Consumable.consumable(
                                Resource.success(
                                    if (isMandatory2FASetupFlow(phoneNumberData)) {
                                        PhoneNumberInput.Incomplete(phoneNumberData.fullNumber)
                                    } else {
                                        PhoneNumberInput.Empty(phoneNumberData.fullNumber)
                                    },
                                ),
                            ),
                        )
                    } else {
                        emit(parseErrors(response, phoneNumberData))
                    }
                } catch (e: Exception) {
                    // Any thrown exception, such as a network failure, produces the same Complete
                    // state with an empty message as a non-400 error response.
                    emit(Consumable.consumable(Resource.error("", PhoneNumberInput.Complete(phoneNumberData.fullNumber))))
                }
            }
        }

    // True when a key is present but no magic token is.
    private fun isMandatory2FASetupFlow(phoneNumberData: PhoneNumberData): Boolean {
        // For example, a key with a null magicToken counts as the mandatory flow, while a key
        // together with a non-empty magicToken does not.
        return !phoneNumberData.recoveryPhoneNumber.key.isNullOrEmpty()
                && phoneNumberData.recoveryPhoneNumber.magicToken.isNullOrEmpty()
    }

    private fun parseErrors(
        response: ApiResponse2<Unit>,
        phoneNumberData: PhoneNumberData,
    ): Consumable<Resource<PhoneNumberInput>> {
        val resource = if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            val errorBody = response.errorBody()
            // The error body and status code go through the shared parser, and its message is
            // placed both in the resource and in PhoneNumberInput.Error.
            val errorResponse = NetworkErrorsUtils.getNewApiError(MpNetworkError(errorBody, response.code()))
            val errorMessage = errorResponse.message
            Resource.error(
                errorMessage!!,
                PhoneNumberInput.Error(phoneNumberData.fullNumber, errorMessage),
            )
        } else {
            Resource.error("", PhoneNumberInput.Complete(phoneNumberData.fullNumber))
        }

        return Consumable.consumable(resource)
    }

    fun send(phoneNumberData: PhoneNumberData) {
        // Setting value must happen on the main thread, and switchMap stops observing the previous
        // request's block once a new value arrives.
        requests.value = phoneNumberData
    }
}
