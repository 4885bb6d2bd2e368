/*
 * Converts the form content into the tool tips widget's view state, passing the three warning tip
 * texts through unchanged and ignoring the indicator flag.
 */
package com.evtetec.android.feature.syi.whatsappfraud.mappers

import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.syi.whatsappfraud.widgets.AboutWhatsAppFraudToolTipsContentWidget

class ToolTipContentUIMapper :
    BaseUiMapper<AboutWhatsAppFraudFormContent,
        AboutWhatsAppFraudToolTipsContentWidget.ViewState>() {

    /**
     * The arguments are positional, so their order must match the ViewState constructor.
     */
    override fun map(input: AboutWhatsAppFraudFormContent): AboutWhatsAppFraudToolTipsContentWidget.ViewState {
        return AboutWhatsAppFraudToolTipsContentWidget.ViewState(
            input.whatsAppContactWarningTip,
            input.whatsAppShareBankingDetailsWarningTip,
            input.whatsAppPaymentLinkCheckWarningTip
        )
    }
}
