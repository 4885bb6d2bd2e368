/*
 * Reads text from an image file with the Google Mobile Vision text recognizer and returns the
 * strings that pass a chain of license plate checks. processImageForLicensePlateDetection builds a
 * recognizer and gets a bitmap sized by MAX_IMAGE_DETECTION_SIZE from CameraUtils, then runs
 * detection and releases the recognizer in a finally block. Each recognized text line is
 * normalised and trimmed to its last six characters. It is kept only if the validator accepts it
 * and its block's box is valid, yellowish in the middle and overlaps the central half of the
 * image. A missing recognizer, a null bitmap or an IOException gives an empty list.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.SparseArray
import com.evtetec.android.core.utils.LicensePlateInputController as LicensePlateValidator
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.core.utils.camera.CameraUtils
import java.io.IOException
import kotlin.math.abs

/**
 * Detects given image file if it contains a license plate and returns the corresponding Text.
 */
class LicensePlateDetector(
    private val applicationContext: Context,
    private val crashAnalytics: CrashAnalytics,
) {
    /**
     * A builder exception becomes null, which the entry point turns into an empty result.
     */
    private fun buildRecognizer(): TextRecognizer? = try {
        TextRecognizer.Builder(applicationContext).build()
    } catch (e: Exception) {
        null
    }

    private fun detectLicensePlate(recognizer: TextRecognizer, bitmap: Bitmap): List<String> {
        // If the recognizer is not operational, the method returns no results instead of running
        // detection.
        if (!recognizer.isOperational) return emptyList()

        val frame = Frame.Builder().setBitmap(bitmap).build()
        val textBlocks = recognizer.detect(frame)

        return detectLicensePlateInTextBlock(textBlocks, bitmap)
    }

    private fun detectLicensePlateInTextBlock(textBlocks: SparseArray<TextBlock>, bitmap: Bitmap): List<String> {
        val detectedStrings = mutableListOf<String>()
        val licensePlateValidator = LicensePlateValidator.createInstance(true)

        (0 until textBlocks.size()).map { index ->
            textBlocks.keyAt(index)
            textBlocks.valueAt(index)
        }.forEach { textBlock ->
            textBlock.components?.forEach { component ->
                val textToCheck = component.value
                    .trim()
                    .toString()
                    .replace("[^\\p{Alpha}^\\d]".toRegex(), "")
                    .replace("O", "0")
                    .replace("i", "1")
                    .replace("I", "1")
                    .replace("l", "1")
                    .takeIf { it.length in 6..13 }
                    ?.takeLast(6)
                    ?.takeIf { licensePlateValidator.isValidLicensePlate(it) }
                    ?.takeIf { licensePlateValidator.isValidLicensePlateFormat(it) }
                    ?.takeIf { isCorrect(textBlock.boundingBox) }
                    ?.takeIf { isYellowish(bitmap, textBlock.boundingBox) }
                    ?.takeIf { isInCorrectPosition(bitmap, textBlock.boundingBox) }

                // The value is non-null only when every step passed: keep letters, digits and '^',
                // map O to 0 and i, I, l to 1, require 6 to 13 characters, take the last six, then
                // pass both validator checks and the three box checks in order. For example,
                // "AB-12 CD" becomes "AB12CD". The box checks use the whole text block's
                // boundingBox, so every line in one block gets the same box result.
                if (textToCheck != null) {
                    detectedStrings += textToCheck
                }
            }
        }

        return detectedStrings
    }

    /**
     * The box must be non-empty with non-negative left and top; a rejected box is logged to crash
     * analytics, not thrown.
     */
    private fun isCorrect(boundingBox: Rect) = (!boundingBox.isEmpty && boundingBox.left >= 0 && boundingBox.top >= 0)
        .also {
            if (!it) {
                crashAnalytics.logException(
                    RuntimeException(
                        "Invalid bounding box: left=${boundingBox.left} " +
                                "top=${boundingBox.top} " +
                                "right=${boundingBox.right} " +
                                "bottom=${boundingBox.bottom}",
                    ),
                )
            }
        }

    private fun isInCorrectPosition(bitmap: Bitmap, boundingBox: Rect): Boolean {
        // The box passes if any part of it overlaps the band from 25% to 75% of the bitmap width;
        // on a 1000 px bitmap, a box spanning x 100–260 passes and one spanning 100–240 fails.
        val startPosition = bitmap.width * 0.25f
        val endPosition = bitmap.width * 0.75f

        if (boundingBox.right < startPosition || boundingBox.left > endPosition) {
            return false
        }

        return true
    }

    /**
     * Scans a few pixel rows in the middle third of the bounding box and counts the yellow pixels.
     */
    @Suppress("LoopWithTooManyJumpStatements")
    private fun isYellowish(bitmap: Bitmap, boundingBox: Rect): Boolean {
        var pixelCount = 0
        // The scan starts one third into the box on both axes and covers PIXEL_ROWS_TO_SCAN rows
        // across the middle third's width. A 300×90 box at (0,0) scans rows 30–31 and columns
        // 100–199, which is 200 pixels, and the integer threshold of 300*2/10 needs 60 of them to
        // be yellow.
        val yMargin: Int = (boundingBox.height() / 3f).toInt()
        val xMargin: Int = (boundingBox.width() / 3f).toInt()

        for (y in (boundingBox.top + yMargin) until (boundingBox.top + yMargin + PIXEL_ROWS_TO_SCAN)) {
            for (x in (boundingBox.left + xMargin) until (boundingBox.left + xMargin + boundingBox.width() / 3)) {
                // A pixel outside the bitmap is logged and ends only the current row, so the next
                // row is still scanned.
                if (x < 0 || x >= bitmap.width || y < 0 || y >= bitmap.height) {
                    logIncorrectState(x, y, bitmap, boundingBox)
                    break
                }

                val rgb = bitmap.getPixel(x, y)
                // getPixel returns a packed ARGB int, and the shifts and masks take out the 8-bit
                // red, green and blue.
                val red = (rgb shr 16) and 0xFF
                val green = (rgb shr 8) and 0xFF
                val blue = rgb and 0xFF

                // A pixel counts as yellow when red and green each exceed blue by more than 15 and
                // differ from each other by less than 90; (200,180,50) counts, while (200,180,190)
                // does not.
                val minimum = blue + 15
                if (red > minimum && green > minimum) {
                    if (abs(red - green) < 90) {
                        pixelCount++
                    }
                }
            }
        }

        // The yellow pixel count must reach at least 20% of the bounding box width
        return pixelCount >= ((boundingBox.width() * 2) / 10)
    }

    private fun logIncorrectState(x: Int, y: Int, bitmap: Bitmap, boundingBox: Rect) {
        crashAnalytics.logException(
            RuntimeException(
                "LicensePlateDetector incorrect state " +
                        "x:$x y:$y bm:${bitmap.width}x${bitmap.height} bb:$boundingBox",
            ),
        )
    }

    fun processImageForLicensePlateDetection(filePath: String): List<String> {
        val recognizer = buildRecognizer()

        if (recognizer == null) {
            return emptyList()
        }

        var detection = emptyList<String>()
        try {
            val uri = Uri.parse(filePath)
            val bitmap = uri?.let {
                CameraUtils().processImageForSize(uri, MAX_IMAGE_DETECTION_SIZE, MAX_IMAGE_DETECTION_SIZE)
            }
            // Returning here still runs the finally block, so the recognizer is released on this
            // path too.
            if (bitmap == null) return emptyList()
            detection = detectLicensePlate(recognizer, bitmap)
            bitmap.recycle()
        } catch (e: IOException) {
            return emptyList()
        } finally {
            // release runs on every exit from the try, including the null-bitmap return and the
            // IOException return.
            recognizer.release()
        }

        return detection
    }

    companion object {
        /**
         * Number of pixel rows isYellowish samples, starting one third of the way down the box.
         */
        private const val PIXEL_ROWS_TO_SCAN = 2
        /**
         * Passed to processImageForSize as both the width and the height limit.
         */
        private const val MAX_IMAGE_DETECTION_SIZE = 1_600
    }
}
