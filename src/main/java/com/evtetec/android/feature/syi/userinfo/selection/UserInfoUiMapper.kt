/*
 * Builds a one-line, comma-separated summary of the chosen contact details, shown as a visible
 * text row with an arrow, plus any validation error for the user-info key. Email always comes
 * first. Call/SMS and website labels follow only when their switch is on and their value is
 * non-empty, and the post code comes last if present.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseTextWidget
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.userinfo.UserInfoWidget
import com.evtetec.android.feature.syi.util.toErrorMessage

internal class UserInfoUiMapper : BaseUiMapper<UserInfoWidget.ViewState>() {
    override fun map(data: Syi2Data): UserInfoWidget.ViewState {
        val isCallsCheckedState = data.values.getBoolean("form_phone_calls_switch")
        // A missing number becomes an empty string, so the label condition below needs only
        // isNotEmpty.
        val phoneNumber = data.values.getString("form_phone_number").orEmpty()

        val isWebsiteCheckedState = data.values.getBoolean("form_website_enabled")
        val website = data.values.getString("form_website").orEmpty()

        // Options that do not apply become null and are dropped by filterNotNull before joining.
        // For example, calls on with a number, website on but empty, and a post code present
        // yields three items: the email label, the call/SMS label and the post code.
        val info = listOf(
            stringProvider.getTranslatedString(R.string.syiContactOptionEmail),
            if (isCallsCheckedState && phoneNumber.isNotEmpty()) {
                stringProvider.getTranslatedString(R.string.syiContactOptionCallSms)
            } else {
                null
            },
            if (isWebsiteCheckedState && website.isNotEmpty()) {
                // As with calls, only the website label is added, never the URL text.
                stringProvider.getTranslatedString(R.string.syiContactOptionWebsite)
            } else {
                null
            },
            data.values.getString("form_post_code"),
        ).filterNotNull().joinToString(", ")

        // The error comes from validating under the user-info key as a whole, not from the
        // individual field keys read above.
        val error = validators.validate("form_user_info", data).toErrorMessage(stringProvider, resourcesProvider)

        return UserInfoWidget.ViewState(
            userInfo = BaseTextWidget.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(R.string.contactDetailsText),
                value = info,
                valueTextColor = R.color.textAndIcons,
                error = error,
                null,
                showArrow = true,
            ),
        )
    }
}
