/*
 * Shows the stored user name as the value of a visible text row titled with the user info section
 * title. No error is ever attached.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseTextWidget
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data

internal class UserNameUiMapper : BaseUiMapper<UserNameWidget.ViewState>() {
    /**
     * A missing name is shown as an empty string rather than null.
     */
    override fun map(data: Syi2Data) =
        UserNameWidget.ViewState(
            BaseTextWidget.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(R.string.syiUserInfoSectionTitle),
                value = data.values.getString("form_user_name").orEmpty(),
                valueTextColor = R.color.textAndIcons,
                error = null,
            ),
        )
}
