/*
 * Maps barcode text and an optional rendering spec to a BarcodeWidget state. With no text it is
 * hidden, with no spec or no generated bitmap it is text only, and otherwise it is text with
 * image.
 */
package com.evtetec.android.core.ui.view

import com.evtetec.android.core.utils.BarcodeGeneratorImpl
import com.evtetec.android.core.utils.BarcodeGenerator
import com.evtetec.android.core.ui.view.BarcodeRenderingConfig as BarcodeSpec

class BarcodeViewMapper (
    private val barcodeGenerator: BarcodeGenerator = BarcodeGeneratorImpl()
) {

    suspend operator fun invoke(
        text: String?,
        barcodeSpec: BarcodeSpec?
    ): BarcodeWidget.BarcodeState {

        // no code
        if (text.isNullOrEmpty()) {
            return BarcodeWidget.BarcodeState.Hidden
        }

        // code with no bitmap for display
        if (barcodeSpec == null) {
            return BarcodeWidget.BarcodeState.TextOnly(text = text)
        }

        // A null bitmap from the generator falls back to TextOnly, so a barcode that fails to
        // render still shows its text.
        return barcodeGenerator.getBarcodeBitmap(text, barcodeSpec.type, barcodeSpec.width, barcodeSpec.height)?.let { image ->
            BarcodeWidget.BarcodeState.TextAndImage(text = text, image = image)
        } ?: BarcodeWidget.BarcodeState.TextOnly(text)
    }
}
