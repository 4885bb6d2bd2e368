/*
 * Finds license plate candidates in an image file with the Play services text recognizer.
 * processImageForLicensePlateDetection loads a bitmap and passes it, with a new recognizer, to
 * detectLicensePlate. Each recognized text line is normalized to six characters. It is kept only
 * if LicensePlateInputController accepts it and the enclosing block's box is valid, yellowish and
 * near the horizontal centre. The recognizer is released at the end of each call.
 */
package com.evtetec.android.feature.instantmatch.licenseplate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.SparseArray
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.core.utils.LicensePlateInputController
import com.evtetec.android.core.utils.camera.CameraUtils
import java.io.IOException
import kotlin.math.abs

class LicensePlateDetector(
    private val applicationContext: Context,
    private val crashAnalytics: CrashAnalytics,
) {
    companion object {
        private const val MAX_IMAGE_DETECTION_SIZE = 1600
        private const val PIXEL_ROWS_TO_SCAN = 2
    }

    /**
     * Returns null when building fails, and the caller then returns an empty list.
     */
    private fun buildRecognizer(): TextRecognizer? = try {
        TextRecognizer.Builder(applicationContext).build()
    } catch (ignore: Exception) {
        null
    }

    private fun detectLicensePlate(
        recognizer: TextRecognizer,
        bitmap: Bitmap,
    ): List<String> {
        // A recognizer that isn't operational yields no candidates, and no detection is attempted.
        if (!recognizer.isOperational) return emptyList()
        val textBlocks = recognizer.detect(Frame.Builder().setBitmap(bitmap).build())
        return detectLicensePlateInTextBlock(textBlocks, bitmap)
    }

    private fun detectLicensePlateInTextBlock(
        textBlocks: SparseArray<TextBlock>,
        bitmap: Bitmap,
    ): List<String> {
        val result = mutableListOf<String>()
        val inputController = LicensePlateInputController.createInstance(true)
        for (blockIndex in 0 until textBlocks.size()) {
            textBlocks.keyAt(blockIndex)
            val textBlock = textBlocks.valueAt(blockIndex)
            textBlock.components?.forEach {
                val text = it
                    .value
                    .trim()
                    .replace("[^\\p{Alpha}^\\d]".toRegex(), "")
                    .replace("O", "0")
                    .replace("i", "1")
                    .replace("I", "1")
                    .replace("l", "1")
                    .takeIf { text -> text.length in 6..13 }
                    ?.takeLast(6)
                    ?.takeIf { text -> inputController!!.isValidLicensePlate(text) }
                    ?.takeIf { text -> inputController!!.isValidLicensePlateFormat(text) }
                    ?.takeIf { _ -> isCorrect(textBlock.boundingBox) }
                    ?.takeIf { _ -> isYellowish(bitmap, textBlock.boundingBox) }
                    ?.takeIf { _ -> isInCorrectPosition(bitmap, textBlock.boundingBox) }
                text?.let { result.add(it) }
            }
        }
        return result
    }

    /**
     * Rejects boxes that are empty or start left of or above the image, and logs them through
     * crashAnalytics.
     */
    private fun isCorrect(boundingBox: Rect): Boolean {
        val result = !boundingBox.isEmpty && boundingBox.left >= 0 && boundingBox.top >= 0
        if (!result) {
            crashAnalytics.logException(
                RuntimeException("Invalid bounding box: left=${boundingBox.left} top=${boundingBox.top} right=${boundingBox.right} bottom=${boundingBox.bottom}"),
            )
        }
        return result
    }

    /**
     * Rejects boxes lying wholly outside the middle half. With a width of 1000, a box ending
     * before x=250 or starting after x=750 fails.
     */
    private fun isInCorrectPosition(
        bitmap: Bitmap,
        boundingBox: Rect,
    ): Boolean = !(boundingBox.right < bitmap.width * 0.25f || boundingBox.left > bitmap.width * 0.75f)

    private fun isYellowish(
        bitmap: Bitmap,
        boundingBox: Rect,
    ): Boolean {
        // Samples two pixel rows starting one third of the way down the box, across its middle
        // third horizontally.
        val xStart = boundingBox.left + (boundingBox.width() / 3f).toInt()
        val yStart = boundingBox.top + (boundingBox.height() / 3f).toInt()
        val yEnd = yStart + PIXEL_ROWS_TO_SCAN
        val threshold = 15
        val maxDifference = 90

        var totalYellowishPixels = 0

        // E.g. a box 300 wide scans 100 pixels in each of 2 rows, and at least 60 of them must be
        // yellowish.
        for (y in yStart until yEnd) {
            for (x in xStart until xStart + boundingBox.width() / 3) {
                if (x < 0 || x >= bitmap.width || y < 0 || y >= bitmap.height) {
                    logIncorrectState(x, y, bitmap, boundingBox)
                    // This break leaves only the current row; the next row is still scanned.
                    break
                }
                val pixel = bitmap.getPixel(x, y)
                val r = pixel shr 16 and 0xff
                val g = pixel shr 8 and 0xff
                val b = pixel shr 0 and 0xff
                // Red and green both clearly above blue, and close to each other
                if (r > b + threshold && g > b + threshold) {
                    // E.g. r=200, g=180, b=40: both red and green exceed 55, and their gap of 20
                    // is under 90, so the pixel counts.
                    val rgDifference = abs(r - g)
                    if (rgDifference < maxDifference) {
                        totalYellowishPixels++
                    }
                }
            }
        }
        return totalYellowishPixels >= boundingBox.width() * 2 / 10
    }

    private fun logIncorrectState(
        x: Int,
        y: Int,
        bitmap: Bitmap,
        boundingBox: Rect,
    ) {
        crashAnalytics.logException(
            RuntimeException("LicensePlateDetector incorrect state x:$x y:$y bm:${bitmap.width}x${bitmap.height} bb:$boundingBox"),
        )
    }

    fun processImageForLicensePlateDetection(filePath: String): List<String> {
        // A fresh recognizer is built for each call and released in the finally block on every
        // return path.
        val recognizer = buildRecognizer() ?: return emptyList()

        try {
            // Passes 1600 as both size limits; a null bitmap returns no candidates.
            val bitmap =
                CameraUtils().processImageForSize(
                    Uri.parse(filePath),
                    MAX_IMAGE_DETECTION_SIZE,
                    MAX_IMAGE_DETECTION_SIZE,
                ) ?: return emptyList()

            val result = detectLicensePlate(recognizer, bitmap)
            // Frees the bitmap's pixels once detection has finished reading them.
            bitmap.recycle()
            return result
        } catch (ignore: IOException) {
            return emptyList()
        } finally {
            recognizer.release()
        }
    }
}
