/*
 * Builds the website contact option's view state from form data. The text and the switch flag come
 * from the form values. The hint joins a translated label with the websiteFee text. A companion
 * GONE mapper ignores the data and returns the hidden base state.
 */
package com.evtetec.android.feature.syi.website

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper
import com.evtetec.android.feature.textinput.TextSwitchWidget.TextSwitchViewState
import unnamed.AppResources
import com.evtetec.android.feature.syi.util.websiteFee

class WebsiteViewStateMapper : SyiBaseMapper<WebsiteWidget.ViewState>() {

    /**
     * The error message is always null and the info icon is hidden, so this state never carries
     * validation feedback.
     */
    override fun map (data: Syi2Data): WebsiteWidget.ViewState {
        val text = data.values.getString("form_website")
        val enabled = data.values.getBoolean("form_website_enabled")
        // The fee text is appended straight after the label with no separator, so any spacing has
        // to come from websiteFee.
        val offeringTitle = stringProvider.getTranslatedString(AppResources.string.syiContactOptionWebsite) + data.websiteFee()

        // This widget is always visible.
        return WebsiteWidget.ViewState(
            baseViewState = TextSwitchViewState(
                isVisible = true,
                hintText = offeringTitle,
                hintTextColor = AppResources.ColorRes.metaText,
                value = text,
                valueHint = stringProvider.getTranslatedString(AppResources.string.newSyiUserInfoUrlHint),
                isSwitchOn = enabled,
                isSwitchVisible = true,
                isInfoVisible = false,
                errorMessage = null,
            )
        )
    }

    companion object {
        val GONE = object : SyiBaseMapper<WebsiteWidget.ViewState>() {
            override fun map (data: Syi2Data) = WebsiteWidget.ViewState(
                baseViewState = TextSwitchViewState.GONE
            )
        }
    }
}
