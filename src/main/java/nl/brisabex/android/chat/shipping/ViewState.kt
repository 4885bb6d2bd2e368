/*
 * Mapper result: Correct holds the label's required texts and barcode bitmap, with optional
 * company, message text and theme resources; Incorrect holds nothing.
 */
package nl.brisabex.android.chat.shipping

import android.graphics.Bitmap

sealed class ViewState {
    data class Correct(
            val company: String?,
            val fullName: String,
            val address: String,
            val packageType: String,
            val barcode: Bitmap,
            val barcodeText : String,
            val messageText: String?,
            val themeColorRes: Int?,
            val themeLogoRes: Int?
    ) : ViewState()
    object Incorrect: ViewState()
}
