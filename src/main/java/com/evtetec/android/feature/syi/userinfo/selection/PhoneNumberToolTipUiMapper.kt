/*
 * Decides whether the phone-number setting tooltip is shown, and builds its state by reusing the
 * WhatsApp fraud tooltip widget's state as the inner content.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.Syi2Settings
import com.evtetec.android.feature.syi.whatsappfraud.widgets.WhatsAppFraudToolTipWidget

internal class PhoneNumberToolTipUiMapper(
    private val syi2Settings: Syi2Settings,
) : BaseUiMapper<PhoneNumberSettingToolTipWidget.ViewState>() {
    override fun map(data: Syi2Data): PhoneNumberSettingToolTipWidget.ViewState {
        // Both conditions must hold: the injected phone-number setting is on and the user has
        // switched phone calls on. For example, the setting on with the switch off gives false.
        val isVisible = syi2Settings.sYIAdPhoneNumberSetting && data.values.getBoolean("form_phone_calls_switch")
        // The same flag drives the outer widget and the inner tooltip, so they show or hide
        // together.
        return PhoneNumberSettingToolTipWidget.ViewState(
            isVisible,
            WhatsAppFraudToolTipWidget.ViewState(
                isVisible,
                stringProvider.getTranslatedText(R.string.adPhoneNumberSettingToolTip),
            ),
        )
    }
}
