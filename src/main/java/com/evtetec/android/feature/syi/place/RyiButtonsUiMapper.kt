/*
 * Maps form data to a button panel with one positive save-changes button that is always enabled
 * and a hidden negative button; the data itself is never read.
 */
package com.evtetec.android.feature.syi.place

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data

class RyiButtonsUiMapper : BaseUiMapper<ButtonsPanel.ViewState>() {
    override fun map(data: Syi2Data): ButtonsPanel.ViewState =
        ButtonsPanel.ViewState(
            positive = ButtonsPanel.ViewState.ButtonViewState(
                enabled = true,
                text = stringProvider.getTranslatedString(R.string.ryiSaveChangesPositive)
            ),
            negative = ButtonsPanel.ViewState.ButtonViewState.GONE
        )
}
