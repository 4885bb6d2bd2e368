package com.evtetec.android.core.utils

import android.graphics.Bitmap
import com.evtetec.android.core.datamodel.shipping.BarcodeType

/**
 * Provides barcode generation
 */
interface BarcodeGenerator {

    /**
     * Gets a barcode as android [Bitmap]
     *
     * @param contents the data to be encoded in the barcode
     * @param barcodeType the type of [BarcodeType] to be generated
     * @param imageWidthPixels the width in pixels of the generated bitmap
     * @param imageHeightPixels the height in pixels of the generated bitmap
     * @return the [Bitmap] with the barcode information or null if was not possible to
     * generate the barcode
     */
    suspend fun getBarcodeBitmap(
        contents: String,
        barcodeType: BarcodeType,
        imageWidthPixels: Int,
        imageHeightPixels: Int,
    ): Bitmap?
}
