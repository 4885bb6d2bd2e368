/*
 * States the consent view model emits: Idle at start, a saved visibility choice, or Closed.
 */
package com.evtetec.android.feature.syi.whatsappfraud

sealed class AdPhoneNumberSettingEvent {
    object Idle : AdPhoneNumberSettingEvent()
    data class ContentChanged(val enabled: Boolean) : AdPhoneNumberSettingEvent()
    object Closed : AdPhoneNumberSettingEvent()
}
