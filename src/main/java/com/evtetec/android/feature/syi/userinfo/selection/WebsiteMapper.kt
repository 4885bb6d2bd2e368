/*
 * Maps form values to the website row state. The stored URL and enabled flag fill the text field
 * and switch. The title is the translated website label followed by the text from websiteFee. A
 * GONE mapper in the companion ignores its input and always returns the base GONE state.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.SyiBaseMapper
import com.evtetec.android.feature.textinput.TextSwitchWidget
import unnamed.AppResources
import com.evtetec.android.feature.syi.util.websiteFee

internal class WebsiteMapper : SyiBaseMapper<WebsiteCoWidget.ViewState>() {

    override fun map(data: Syi2Data): WebsiteCoWidget.ViewState {
        val website = data.values.getString("form_website")
        val isChecked = data.values.getBoolean("form_website_enabled")
        // The label and fee are joined by plain concatenation with no separator, so any spacing
        // must come from the fee text itself.
        val titleBarText =
            stringProvider.getTranslatedString(AppResources.StringIds.syiContactOptionWebsite) +
                data.websiteFee()
        // Besides the value, switch and title, the rest matches the phone row: always visible,
        // switch and info shown, and no error message.
        val stateViewState = TextSwitchWidget.TextSwitchViewState(
            isVisible = true,
            hintText = titleBarText,
            hintTextColor = AppResources.ColorRes.textAndIcons,
            value = website,
            valueHint = stringProvider.getTranslatedString(AppResources.StringIds.newSyiUserInfoUrlHint),
            isSwitchOn = isChecked,
            isSwitchVisible = true,
            isInfoVisible = true,
            errorMessage = null,
        )
        return WebsiteCoWidget.ViewState(stateViewState)
    }

    companion object {
        /**
         * This single shared instance can be used where a website mapper is required but the row
         * must stay hidden.
         */
        val GONE: SyiBaseMapper<WebsiteCoWidget.ViewState> = object : SyiBaseMapper<WebsiteCoWidget.ViewState>() {
            override fun map(data: Syi2Data): WebsiteCoWidget.ViewState {
                // No form value is read here, so the result is the same for any data passed in.
                return WebsiteCoWidget.ViewState(TextSwitchWidget.TextSwitchViewState.GONE)
            }
        }
    }
}
