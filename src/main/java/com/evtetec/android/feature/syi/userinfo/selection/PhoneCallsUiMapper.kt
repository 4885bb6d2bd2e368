/*
 * Turns stored form values into the view state of the call-or-text row: a switch that mirrors the
 * saved phone-calls flag, with the saved phone number as its optional text and a translated hint.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseTextSwitchWidget
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data

internal class PhoneCallsUiMapper : BaseUiMapper<PhoneCallsWidget.ViewState>() {
    /**
     * The phone number is passed through as read, null included. The switch stays enabled so the
     * user can flip it, and its checked state comes straight from the phone-calls key.
     */
    override fun map(data: Syi2Data) =
        PhoneCallsWidget.ViewState(
            BaseTextSwitchWidget.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(R.string.callOrText),
                titleColorRes = R.color.textAndIcons,
                optionalText = data.values.getString("form_phone_number"),
                hint = stringProvider.getTranslatedString(R.string.phoneNumberOptional),
                toggleCheckedState = data.values.getBoolean("form_phone_calls_switch"),
                toggleEnabledState = true,
                true,
                null,
            ),
        )
}
