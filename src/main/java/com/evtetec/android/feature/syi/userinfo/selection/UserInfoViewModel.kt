/*
 * Turns the shared Syi2Model into one view state per widget, each mapped from the same LiveData
 * through uiMappers. It also routes phone-call toggles through a fraud-education check.
 * setPhoneCallsEnabled may emit showFraudEducation, and the screen reports the outcome back
 * through onFraudEducationResult, which writes the final setting to the model.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.navigation.feature.syi.WhatsAppFraudResults
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Model
import unnamed.SyiUserDataProvider
import com.evtetec.android.feature.textinput.Syi2UiMappers
import com.evtetec.android.feature.syi.di.Syi2Di
import unnamed.ExpandStateLiveData
import com.evtetec.android.feature.syi.util.map

class UserInfoViewModel(
    private val syiModel: Syi2Model,
    uiMappers: Syi2UiMappers,
    private val syi2Settings: SyiUserDataProvider,
) : ViewModel() {

    /**
     * Every view state is a separate mapping of the same model stream, and the type argument picks
     * which mapper output is produced.
     */
    val userNameViewState = syiModel.asLiveData().map<UserNameWidget.ViewState>(uiMappers)

    val postCodeViewState = syiModel.asLiveData().map<PostCodeWidget.PostCodeViewState>(uiMappers)

    val messagesViewState = syiModel.asLiveData().map<MessagesWidget.MessagesViewState>(uiMappers)

    val phoneCallsViewState = syiModel.asLiveData().map<PhoneCallsWidget.PhoneCallsViewState>(uiMappers)

    val websiteViewState = syiModel.asLiveData().map<WebsiteCoWidget.ViewState>(uiMappers)

    val phoneNumberToolTipViewState = syiModel.asLiveData().map<PhoneNumberSettingToolTipWidget.ToolTipViewState>(uiMappers)

    /**
     * This is true when the screen should show fraud education and false otherwise, and only
     * setPhoneCallsEnabled sets it.
     */
    val showFraudEducation = ExpandStateLiveData<Boolean>()

    // Applies the fraud education result code to the phone calls setting; other codes are ignored.
    fun onFraudEducationResult(resultCode: Int) {
        // Three of the four handled codes turn phone calls off, and only
        // RESULT_CODE_SHOW_PHONE_NUMBER_ENABLED turns them on.
        when (resultCode) {
            WhatsAppFraudResults.RESULT_CODE_ONBOARDING_CANCELLED_WHATSAPP_FRAUD -> syiModel.setPhoneCallsEnabled(false)
            WhatsAppFraudResults.RESULT_CODE_ONBOARDING_CANCELLED_PHONE_NUMBER_CONSENT_PENDING -> syiModel.setPhoneCallsEnabled(false)
            WhatsAppFraudResults.RESULT_CODE_SHOW_PHONE_NUMBER_ENABLED -> syiModel.setPhoneCallsEnabled(true)
            WhatsAppFraudResults.RESULT_CODE_SHOW_PHONE_NUMBER_DISABLED -> syiModel.setPhoneCallsEnabled(false)

            else -> {}
        }
    }

    fun setPhoneCallsEnabled(phoneCallsEnabled: Boolean) {
        // The requested value is written before any check, so the model holds it even while
        // education is pending.
        syiModel.setPhoneCallsEnabled(phoneCallsEnabled)

        // For example, enabling phone calls before onboarding writes true, then sets
        // showFraudEducation to true, and a cancelled result later writes false.
        if (syi2Settings.isWhatsAppOnBoardingCompleted && syi2Settings.getSYIAdPhoneNumberSetting()) {
            syiModel.setPhoneCallsEnabled(phoneCallsEnabled)
            showFraudEducation.value = false
        } else {
            if (phoneCallsEnabled) {
                showFraudEducation.value = true
            } else {
                syiModel.setPhoneCallsEnabled(false)
                showFraudEducation.value = false
            }
        }
    }

    companion object {
        /**
         * The `!!` calls throw if any Syi2Di field is still null, and the cast assumes
         * UserInfoViewModel was requested.
         */
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return UserInfoViewModel(
                    syiModel = Syi2Di.syiModel!!,
                    uiMappers = Syi2Di.uiMappers!!,
                    syi2Settings = Syi2Di.settings!!,
                ) as T
            }
        }
    }
}
