/*
 * Maps form data to the button panel: the positive place-ad button is always enabled, and the
 * negative button's enabled state comes from the two private checks at the end of the file.
 */
package com.evtetec.android.feature.syi.place

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Values

class SyiButtonsUiMapper : BaseUiMapper<ButtonsPanel.ViewState>() {
    override fun map(data: Syi2Data): ButtonsPanel.ViewState =
        ButtonsPanel.ViewState(
            positive = ButtonsPanel.ViewState.ButtonViewState(
                enabled = true,
                text = stringProvider.getTranslatedString(R.string.placeAd)
            ),
            // Button is enabled after title has been set and category has been chosen
            negative = ButtonsPanel.ViewState.ButtonViewState(
                enabled = data.hasTile && data.hasCategory,
                text = stringProvider.getTranslatedString(R.string.seeAdTextShort)
            )
        )
}

/**
 * True once an integer category id is stored under form_category.
 */
private val Syi2Data.hasCategory
    get() = values.getInt("form_category") != null

/**
 * True for any non-null, non-empty main title, so a title made only of spaces still counts.
 */
private val Syi2Data.hasTile
    get() = !(values.getString(Values.MAIN_TITLE).isNullOrEmpty())
