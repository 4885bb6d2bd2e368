package nl.brisabex.android.utils.widgets

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws Code 128 barcodes, black bars on white.
 */
class BarcodeGenerator {

    /**
     * The barcode of [contents] in a bitmap of the given size, or null when it can't be encoded
     * (empty contents, characters outside Code 128, or no room).
     */
    fun getBarCode128Bitmap(contents: String, width: Int, height: Int): Bitmap? {
        val matrix = try {
            MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height, mapOf(EncodeHintType.MARGIN to 1))
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix[index % matrix.width, index / matrix.width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
