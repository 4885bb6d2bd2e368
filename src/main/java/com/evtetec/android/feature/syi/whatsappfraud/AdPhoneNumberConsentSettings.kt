/*
 * Wraps HzSettings, reading and writing the ad phone number setting and reading the WhatsApp
 * onboarding flag; nothing is cached, and each call goes to HzSettings.
 */
package com.evtetec.android.feature.syi.whatsappfraud

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.base.settings.HzSettings

@OpenForTesting
open class AdPhoneNumberConsentSettings(
    private val hzSettings: HzSettings
) {
    fun getSYIAdPhoneNumberSetting(): Boolean = hzSettings.SYIAdPhoneNumberSetting

    fun setSYIAdPhoneNumberSetting(on: Boolean) {
        hzSettings.SYIAdPhoneNumberSetting = on
    }

    val isWhatsAppOnBoardingCompleted: Boolean
        get() = hzSettings.isWhatsAppOnBoardingCompleted
}
