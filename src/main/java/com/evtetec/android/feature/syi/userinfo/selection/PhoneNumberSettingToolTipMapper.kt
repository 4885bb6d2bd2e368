/*
 * Decides whether the phone number setting tooltip is shown and builds its state. It shows only
 * when the user data provider's ad phone number setting is on and the form's phone-calls switch is
 * on.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper
import com.evtetec.android.feature.syi.whatsappfraud.widgets.WhatsAppFraudToolTipWidget
import unnamed.AppResources
import unnamed.SyiUserDataProvider

internal class PhoneNumberSettingToolTipMapper(private val syi2Settings: SyiUserDataProvider) :
    SyiBaseMapper<PhoneNumberSettingToolTipWidget.ToolTipViewState>() {

    override fun map(data: Syi2Data): PhoneNumberSettingToolTipWidget.ToolTipViewState {
        // Both flags must be true: for example, setting on with the switch off gives false and
        // hides the tooltip.
        val isVisible = syi2Settings.getSYIAdPhoneNumberSetting() &&
            data.values.getBoolean("form_phone_calls_switch")
        // The same flag goes to the outer state and the nested tooltip state, so the two can never
        // disagree about visibility.
        return PhoneNumberSettingToolTipWidget.ToolTipViewState(
            isVisible,
            WhatsAppFraudToolTipWidget.ViewState(
                isVisible,
                stringProvider.getTranslatedText(AppResources.StringIds.adPhoneNumberSettingToolTip),
            ),
        )
    }
}
