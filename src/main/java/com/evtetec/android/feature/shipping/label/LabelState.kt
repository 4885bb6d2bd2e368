/*
 * Label view state: empty, or loaded with display text, barcode state and optional theme logo and
 * links.
 */
package com.evtetec.android.feature.shipping.label

import com.evtetec.android.core.ui.view.BarcodeWidget.BarcodeState

sealed class LabelState {
    object Empty : LabelState()

    /**
     * Only company, address, footer and the three theme fields may be null.
     */
    data class Loaded(
        val title: String,
        val company: String?,
        val fullName: String,
        val address: String?,
        val packageType: String,
        val barcodeViewState: BarcodeState,
        val footerText: String?,
        val themeLogoRes: Int?,
        val themeExplanationLink: String?,
        val themeServicePointLink: String?,
    ) : LabelState()
}
