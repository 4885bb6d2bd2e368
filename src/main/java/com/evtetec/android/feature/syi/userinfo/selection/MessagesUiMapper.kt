/*
 * Builds the view state for a visible messages row whose switch is shown unchecked and disabled,
 * with only its title taken from translated resources.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseTextSwitchWidget
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data

internal class MessagesUiMapper : BaseUiMapper<MessagesWidget.ViewState>() {
    /**
     * The input data is never read, so each call gives the same state apart from the translated
     * title.
     */
    override fun map(data: Syi2Data) =
        MessagesWidget.ViewState(
            BaseTextSwitchWidget.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(R.string.newSyiEmailMessagesString),
                titleColorRes = R.color.textAndIcons,
                optionalText = null,
                hint = null,
                toggleCheckedState = false,
                toggleEnabledState = false,
                true,
                null,
            ),
        )
}
