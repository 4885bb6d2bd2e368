package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper
import com.evtetec.android.feature.textinput.TextSwitchWidget
import unnamed.AppResources

internal class PhoneCallsMapper : SyiBaseMapper<PhoneCallsWidget.PhoneCallsViewState>() {

    /**
     * The widget is always visible. The number and the switch come from separate keys, so the
     * switch state does not depend on whether a number was entered.
     */
    override fun map(data: Syi2Data): PhoneCallsWidget.PhoneCallsViewState {
        val baseViewState = TextSwitchWidget.TextSwitchViewState(
            isVisible = true,
            titleBarText = stringProvider.getTranslatedString(AppResources.StringIds.callOrText),
            titleColor = AppResources.ColorRes.textAndIcons,
            value = data.values.getString("form_phone_number"),
            hint = stringProvider.getTranslatedString(AppResources.StringIds.phoneNumberOptional),
            isChecked = data.values.getBoolean("form_phone_calls_switch"),
            isSwitchVisible = true,
            isFocused = true,
            null,
        )
        return PhoneCallsWidget.PhoneCallsViewState(baseViewState)
    }
}
