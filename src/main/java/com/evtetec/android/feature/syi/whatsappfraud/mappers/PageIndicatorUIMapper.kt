/*
 * Converts the form content into the page indicator widget's view state, carrying only the
 * isPageIndicatorVisible flag and ignoring the warning tip texts.
 */
package com.evtetec.android.feature.syi.whatsappfraud.mappers

import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.syi.whatsappfraud.widgets.AboutWhatsAppFraudPageIndicatorWidget

class PageIndicatorUIMapper :
    BaseUiMapper<AboutWhatsAppFraudFormContent, AboutWhatsAppFraudPageIndicatorWidget.ViewState>() {

    override fun map(input: AboutWhatsAppFraudFormContent): AboutWhatsAppFraudPageIndicatorWidget.ViewState {
        return AboutWhatsAppFraudPageIndicatorWidget.ViewState(
            input.isPageIndicatorVisible
        )
    }
}
