/*
 * Derives a barcode's pixel size from available width, scale and aspect ratio.
 */
package com.evtetec.android.core.ui.view

import com.evtetec.android.core.datamodel.shipping.BarcodeType

data class BarcodeRenderingConfig(
    val availableWidth: Int,
    val type: BarcodeType,
    val aspectRatio: Float,
    val scaleWidth: Float,
) {
    val width: Int
        get() = (availableWidth * scaleWidth).toInt()
    /**
     * E.g. 400 × 0.75 gives width 300; aspect 2.5 then gives height 120.
     */
    val height: Int
        get() = (width / aspectRatio).toInt()
}
