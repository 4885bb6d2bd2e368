/*
 * Builds the website row's view state for the listing form from the form values in Syi2Data,
 * wrapping it in a text-with-switch widget state. GONE is a fixed mapper that ignores the data and
 * always yields the widget's hidden state.
 */
package com.evtetec.android.feature.syi.website

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseTextSwitchWidget
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.util.websiteFee

class WebsiteUiMapper : BaseUiMapper<WebsiteWidget.ViewState>() {
    companion object {
        /**
         * Use where the website row must never show; the input data is never read.
         */
        val GONE: BaseUiMapper<WebsiteWidget.ViewState> = object : BaseUiMapper<WebsiteWidget.ViewState>() {
            override fun map(data: Syi2Data): WebsiteWidget.ViewState {
                return WebsiteWidget.ViewState(BaseTextSwitchWidget.ViewState.GONE)
            }
        }
    }

    override fun map(data: Syi2Data): WebsiteWidget.ViewState {
        val url = data.values.getString("form_website")
        val isChecked = data.values.getBoolean("form_website_enabled")
        val title = stringProvider.getTranslatedString(R.string.syiContactOptionWebsite) +
            data.websiteFee()
        val hint = stringProvider.getTranslatedString(R.string.newSyiUserInfoUrlHint)
        return WebsiteWidget.ViewState(
            BaseTextSwitchWidget.ViewState(
                isVisible = (url ?: "").isNotEmpty(),
                title = title,
                titleColorId = R.color.metaText,
                text = url,
                hint = hint,
                isChecked = isChecked,
                isEnabled = true,
                false,
                null,
            ),
        )
    }
}
