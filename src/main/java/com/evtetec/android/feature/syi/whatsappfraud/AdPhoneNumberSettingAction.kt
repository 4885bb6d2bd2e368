/*
 * Choices the consent screen sends to its view model: a show-or-hide phone number choice, or
 * dismissal.
 */
package com.evtetec.android.feature.syi.whatsappfraud

sealed class AdPhoneNumberSettingAction {
    data class PhoneNumberSettingChanged(val enable: Boolean) : AdPhoneNumberSettingAction()
    object DismissAction : AdPhoneNumberSettingAction()
}
