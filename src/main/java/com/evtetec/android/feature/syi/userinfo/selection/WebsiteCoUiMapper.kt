/*
 * Maps the website contact option into a switch row whose title carries a fee suffix. It also
 * offers a second mapper that returns the hidden state instead.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseTextSwitchWidget
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.util.websiteFee

/**
 * A mapper responsible for translating the [Syi2Data] into [WebsiteCoWidget.ViewState].
 */
internal class WebsiteCoUiMapper : BaseUiMapper<WebsiteCoWidget.ViewState>() {
    /**
     * The title is the translated website label with the websiteFee result appended directly, so
     * any spacing must come from that suffix. The URL text and checked state come from form
     * values, and the switch is always enabled.
     */
    override fun map(data: Syi2Data) = WebsiteCoWidget.ViewState(
        BaseTextSwitchWidget.ViewState(
            visible = true,
            title = stringProvider.getTranslatedString(R.string.syiContactOptionWebsite) + data.websiteFee(),
            titleColorRes = R.color.textAndIcons,
            optionalText = data.values.getString("form_website"),
            hint = stringProvider.getTranslatedString(R.string.newSyiUserInfoUrlHint),
            toggleCheckedState = data.values.getBoolean("form_website_enabled"),
            toggleEnabledState = true,
            true,
            null,
        ),
    )

    companion object {
        // GONE ignores the data and returns the shared hidden switch state. Callers can use it in
        // place of the regular mapper so the website row does not show.
        val GONE: BaseUiMapper<WebsiteCoWidget.ViewState> = object : BaseUiMapper<WebsiteCoWidget.ViewState>() {
            override fun map(data: Syi2Data) = WebsiteCoWidget.ViewState(BaseTextSwitchWidget.ViewState.GONE)
        }
    }
}
