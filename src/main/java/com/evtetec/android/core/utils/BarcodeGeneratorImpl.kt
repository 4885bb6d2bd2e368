/*
 * Renders text as a QR code or Code 128 bitmap on the injected dispatcher. The public suspend
 * method maps the app's barcode type to a ZXing format and encodes a bit matrix using UTF-8 and a
 * margin of 1. It then paints each module into a black or white ARGB pixel. A WriterException or
 * an IllegalArgumentException during encoding gives null instead of being thrown.
 */
package com.evtetec.android.core.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.evtetec.android.core.datamodel.shipping.BarcodeType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.evtetec.android.core.utils.BarcodeGenerator

class BarcodeGeneratorImpl constructor(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BarcodeGenerator {

    private fun asBarcodeFormat(type: BarcodeType) = when (type) {
        BarcodeType.QR_CODE -> BarcodeFormat.QR_CODE
        BarcodeType.BARCODE_C128 -> BarcodeFormat.CODE_128
    }

    private fun encodeAsBitmap(contents: String, barcodeType: BarcodeType, width: Int, height: Int): Bitmap? {
        // A null matrix comes from input that ZXing rejected, and returning here means no bitmap
        // is allocated.
        val result = getBitMatrix(contents, barcodeType, width, height) ?: return null
        return getBitmap(result)
    }

    private fun getBitMatrix(contents: String, barcodeType: BarcodeType, width: Int, height: Int): BitMatrix? {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to ENCODING, EncodeHintType.MARGIN to 1)
        return try {
            MultiFormatWriter().encode(contents, asBarcodeFormat(barcodeType), width, height, hints)
        } catch (e: java.lang.IllegalArgumentException) {
            null
        }
    }

    private fun getBitmap(result: BitMatrix): Bitmap {
        val width = result.width
        val height = result.height
        // The buffer is row-major, so pixel (x, y) sits at index y * width + x; in a 3-wide
        // matrix, (2, 1) lands at index 5.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the buffer has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    override suspend fun getBarcodeBitmap(
        contents: String,
        barcodeType: BarcodeType,
        imageWidthPixels: Int,
        imageHeightPixels: Int
    ): Bitmap? = withContext(coroutineDispatcher) {
        // Only WriterException is caught here, because getBitMatrix already turns
        // IllegalArgumentException into null.
        return@withContext try {
            encodeAsBitmap(contents, barcodeType, imageWidthPixels, imageHeightPixels)
        } catch (writerException: WriterException) {
            null
        }
    }

    companion object {
        private const val BLACK = -0x1000000
        private const val WHITE = -0x1
        private const val ENCODING = "UTF-8"
    }
}
