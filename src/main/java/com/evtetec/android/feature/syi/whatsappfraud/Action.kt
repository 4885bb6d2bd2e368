/*
 * User events: phone number setting toggled, or back pressed.
 */
package com.evtetec.android.feature.syi.whatsappfraud

sealed class Action {
    data class PhoneNumberSettingChanged(val enable: Boolean) : Action()
    object BackPress : Action()
}
