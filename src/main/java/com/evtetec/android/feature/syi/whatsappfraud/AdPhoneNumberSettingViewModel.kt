/*
 * Holds the phone-number consent choice for the consent screen. For a visibility choice, perform
 * sends an analytics event, stores the setting and publishes the outcome as a state; for dismissal
 * it only publishes Closed. The state lives in a MutableStateFlow that starts at Idle and is
 * exposed as LiveData for the fragment to observe.
 */
package com.evtetec.android.feature.syi.whatsappfraud

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ApiService2 as ApiService
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudAnalyticsTracker as EducateOptInTracker
import com.evtetec.android.feature.syi.whatsappfraud.AdPhoneNumberConsentSettings as SettingsStore

@ApiService
open class AdPhoneNumberSettingViewModel(
    private val settings: SettingsStore,
    private val analyticsTracker: EducateOptInTracker,
) : ViewModel() {

    /**
     * A StateFlow keeps only the newest value and drops a value equal to the current one, so
     * setting an equal ContentChanged twice emits only once.
     */
    private val state = MutableStateFlow<AdPhoneNumberSettingEvent>(AdPhoneNumberSettingEvent.Idle)
    val phoneSettingChange = state.asLiveData()

    init {
        // Runs once per view model instance, not once per view recreation.
        analyticsTracker.dispatchEducateOptInFlowContinue()
    }

    private fun enablePhoneNumberSettingWithAds(enable: Boolean) {
        settings.setSYIAdPhoneNumberSetting(enable)
    }

    fun perform(action: AdPhoneNumberSettingAction) {
        when (action) {
            is AdPhoneNumberSettingAction.PhoneNumberSettingChanged -> {
                if (action.enable){
                    analyticsTracker.dispatchEducateOptInFlowShowPhone()
                } else {
                    analyticsTracker.dispatchEducateOptInFlowNoPhone()
                }

                // Analytics goes first, then the setting is stored, and the state is set last, so
                // the fragment finishes the activity only after the choice is saved.
                enablePhoneNumberSettingWithAds(action.enable)
                state.value = AdPhoneNumberSettingEvent.ContentChanged(action.enable)
            }
            is AdPhoneNumberSettingAction.DismissAction -> {
                // Dismissal leaves the stored setting unchanged.
                state.value = AdPhoneNumberSettingEvent.Closed
            }
        }
    }
}
