/*
 * Builds the view state for the call-or-text phone row from the form values. The stored phone
 * number fills the text field, and the stored switch flag sets the switch. The row is always
 * visible, with its switch and info shown and no error.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper
import com.evtetec.android.feature.textinput.TextSwitchWidget
import unnamed.AppResources

internal class PhoneCallsMapper : SyiBaseMapper<PhoneCallsWidget.PhoneCallsViewState>() {

    override fun map(data: Syi2Data): PhoneCallsWidget.PhoneCallsViewState {
        // The generic text-switch state is built first and then wrapped in the phone-calls state,
        // so this row shares its layout fields with other text-switch rows.
        val baseViewState = TextSwitchWidget.TextSwitchViewState(
            isVisible = true,
            hintText = stringProvider.getTranslatedString(AppResources.StringIds.callOrText),
            hintTextColor = AppResources.ColorRes.textAndIcons,
            value = data.values.getString("form_phone_number"),
            valueHint = stringProvider.getTranslatedString(AppResources.StringIds.phoneNumberOptional),
            isSwitchOn = data.values.getBoolean("form_phone_calls_switch"),
            isSwitchVisible = true,
            isInfoVisible = true,
            errorMessage = null,
        )
        return PhoneCallsWidget.PhoneCallsViewState(baseViewState)
    }
}
