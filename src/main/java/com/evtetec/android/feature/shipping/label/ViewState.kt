/*
 * Describes what the shipping label screen shows: either nothing yet, or a full set of texts,
 * barcode state, and an optional theme logo and links.
 */
package com.evtetec.android.feature.shipping.label

import androidx.annotation.DrawableRes
import com.evtetec.android.core.ui.view.BarcodeWidget

sealed class ViewState {
    /**
     * Starting state, before any label data is available.
     */
    object Uninitialized : ViewState()
    data class Correct(
        val title: String,
        val company: String?,
        val fullName: String,
        val address: String?,
        val packageType: String,
        val barcodeViewState: BarcodeWidget.ViewState,
        val footerText: String?,
        @DrawableRes val themeLogoRes: Int?,
        val themeExplanationLink: String?,
        val themeServicePointLink: String?,
    ) : ViewState()
}
