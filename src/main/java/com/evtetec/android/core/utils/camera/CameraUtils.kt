/*
 * Loads an image from a URI or from the latest camera file, shrinks it to fit a bounding box,
 * turns it upright and saves it as a JPEG in app-private storage. processImageForSize opens the
 * image twice: once to read only its size and pick a sample size, and once to decode the
 * subsampled pixels. It then finds the rotation from a MediaStore or DocumentsContract cursor, or
 * from EXIF, and applies scale and rotation in one matrix. processSelectedImage runs this at
 * 1600x1600, writes the file and on Android Q and above can start a background copy to the media
 * store. All content and file access goes through the shared appContext.
 */
package com.evtetec.android.core.utils.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.evtetec.android.core.base.BaseApplication.Companion.appContext
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.MediaFileUtils

open class CameraUtils {

    /**
     * createBitmap may hand back the source itself, so the source is recycled only when a new
     * bitmap was made; recycling it in that case would destroy the returned bitmap.
     */
    private fun getImage(bitmap: Bitmap, matrix: Matrix): Bitmap {
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotatedBitmap != bitmap) {
            bitmap.recycle()
        }
        return rotatedBitmap
    }

    /**
     * postRotate runs after setScale, so the rotation acts on the already scaled image.
     */
    private fun getImageMatrix(scaleFactor: Float, rotationDegrees: Int): Matrix {
        val bitmapMatrix = Matrix()
        bitmapMatrix.setScale(scaleFactor, scaleFactor)
        bitmapMatrix.postRotate(rotationDegrees.toFloat())

        return bitmapMatrix
    }

    /**
     * Determine correct scale factor from given parameters:
     *
     * 1. Requested width and height of image after processing.
     * 2. Size of the image to process.
     * 3. Rotation of the processed image.
     */
    private fun getImageScaleFactor(
        requestedWidth: Int, requestedHeight: Int,
        bitmap: Bitmap, rotationDegrees: Int
    ): Float = if (rotationDegrees == 90 || rotationDegrees == -90 || rotationDegrees == 270) {
        // A quarter turn swaps the axes, so width is checked against the requested height; e.g.
        // 2000x1500 at 90 degrees in 1600x1600 gives min(0.8, 1.067, 1.0) = 0.8. The cap at 1.0
        // means images are never enlarged.
        min(
            min(
                requestedHeight.toFloat() / bitmap.width,
                requestedWidth.toFloat() / bitmap.height
            ), 1.0f
        )
    } else {
        // Used for 0, 180 and any unrecognised value; e.g. 1000x800 in 1600x1600 gives min(1.6,
        // 2.0) capped to 1.0, so the size stays the same.
        min(
            min(
                requestedWidth.toFloat() / bitmap.width,
                requestedHeight.toFloat() / bitmap.height
            ), 1.0f
        )
    }

    /**
     * Return int interpretation of the exif value.
     */
    private fun exifToDegrees(filePath: String): Int {
        val exifOrientation: Int

        // -1 means no usable EXIF rotation, both on IOException and for any orientation other than
        // the three mapped below; callers then fall back to 0.
        try {
            exifOrientation = ExifInterface(filePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
        } catch (ignored: IOException) {
            return -1
        }

        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            // A clockwise 270 turn is returned as the equal counter-clockwise -90, which
            // getImageScaleFactor also treats as a quarter turn.
            ExifInterface.ORIENTATION_ROTATE_270 -> -90

            else -> -1
        }
    }

    /**
     * Return int interpretation of the orientation column of the MediaStore.Images table.
     */
    private fun getImageRotationFromCursor(cursor: Cursor): Int = when {
        // The MediaStore test comes first because the document test only needs a document id
        // column.
        isMediaStoreContentUri(cursor) -> getRotationFromMediaStorageCursor(cursor)
        isDocumentStoreContentUri(cursor) -> getRotationFromDocumentStorageCursor(cursor)
        else -> 0
    }

    /**
     * Check if given cursor is probably valid MediaStore content uri.
     */
    fun isMediaStoreContentUri(cursor: Cursor): Boolean =
        !(cursor.columnCount <= 0 || cursor.count <= 0 ||
                cursor.getColumnIndex(MediaStore.Images.Media.DATA) < 0) &&
                cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION) >= 0

    /**
     * Needs at least one row, at least one column and a document id column; no orientation column
     * is required.
     */
    private fun isDocumentStoreContentUri(cursor: Cursor): Boolean =
        !(cursor.columnCount <= 0 ||
                cursor.count <= 0 ||
                cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID) < 0
                )

    @SuppressLint("InlinedApi")
    private fun getMediaCursorFromDocumentCursor(cursor: Cursor): Cursor? {
        // Below Android R, without WRITE_EXTERNAL_STORAGE no lookup is done, and the caller ends
        // with rotation 0.
        if (writeExternalStoragePermissionNotGranted()) {
            return null
        }

        if (!isDocumentStoreContentUri(cursor)) {
            return null
        }

        // Only the first row's document id is read.
        cursor.moveToFirst()

        val docId = cursor.getString(
            cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
        )

        if (docId.isNullOrBlank()) {
            return null
        }

        // The id must have exactly two colon-separated parts with type "image"; e.g. "image:42"
        // leads to a MediaStore query for _ID 42, and anything else returns null.
        val split = docId.split(":")
        if (split.size != 2) {
            return null
        }

        if (split[0] != "image") {
            return null
        }

        val id = split[1]

        // The returned cursor belongs to the caller, who must close it.
        return appContext.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            MediaStore.Images.Media._ID + " = ?", arrayOf(id), null
        )
    }

    private fun getRotationFromDocumentStorageCursor(cursor: Cursor): Int {
        // Only the MediaStore cursor opened here is closed; the document cursor stays with the
        // caller.
        val mediaCursor = getMediaCursorFromDocumentCursor(cursor) ?: return 0

        val rotation = getRotationFromMediaStorageCursor(mediaCursor)
        mediaCursor.close()

        return rotation
    }

    private fun getRotationFromMediaStorageCursor(cursor: Cursor): Int {
        // Zero or several matching rows give rotation 0.
        if (cursor.count != 1) {
            return 0
        }

        cursor.moveToFirst()

        // check for rotation
        return if (isMediaStoreContentUri(cursor)) {
            // The ORIENTATION index is known to be valid because isMediaStoreContentUri has just
            // checked for that column.
            cursor.getInt(
                cursor.getColumnIndex(
                    MediaStore.Images.Media.ORIENTATION
                )
            )
        } else {
            0
        }
    }

    private fun getResizeOptions(sampleSize: Double): BitmapFactory.Options {
        val resizeOptions = BitmapFactory.Options()
        // Floors the ratio, e.g. 2.5 becomes 2. The decoder uses the power of two at or below this
        // value, and getImageScaleFactor does the remaining shrink.
        resizeOptions.inSampleSize = floor(sampleSize).toInt()

        return resizeOptions
    }

    private fun getResizedImageBitmap(selectedImageUri: Uri?, resizeOptions: BitmapFactory.Options):
            Bitmap? {
        // The first step is to resize the image under scrutiny.
        // Step 2, after resizing, is to get the original's image orientation for rotation.
        var resizedBitmap: Bitmap? = null

        // Stays null if no stream can be opened or decoding fails; the stream is closed right
        // after the decode.
        getSelectedImageInputStream(selectedImageUri)?.let {
            resizedBitmap = BitmapFactory.decodeStream(it, null, resizeOptions)
            it.close()
        }

        return resizedBitmap
    }

    /**
     * The order is: permission gate, then a single-row cursor for the URI, then EXIF of the URI
     * path, then EXIF of the latest camera file when no URI is given. Any miss gives 0.
     */
    private fun getRotationForImage(selectedImageUri: Uri?): Int {
        if (writeExternalStoragePermissionNotGranted()) {
            return 0
        }

        selectedImageUri?.let { uri ->
            val cursor = appContext.contentResolver.query(
                uri,
                null, null, null, null
            )

            // With no cursor or not exactly one row, the URI path is read as a file path for EXIF;
            // a -1 result falls through to 0.
            if (cursor == null || cursor.count != 1) {
                cursor?.close()
                val imagePath = uri.path ?: return 0

                val exifValue = exifToDegrees(imagePath)
                if (exifValue != -1) {
                    return exifValue
                }
            } else {
                // When the cursor path is used, EXIF is never consulted.
                val cursorValue = getImageRotationFromCursor(cursor)
                cursor.close()

                return cursorValue
            }
        } ?: run {
            // No uri given: read the rotation of the latest camera capture.
            val exifValue = exifToDegrees(MediaFileUtils.latestCameraFileName)
            if (exifValue != -1) {
                return exifValue
            }
        }

        return 0
    }

    /**
     * E.g. a 4000x3000 image in 1600x1600 gives max(2.5, 1.875) = 2.5; images already inside the
     * bounds are held at 1.0 so they are never enlarged.
     */
    private fun getSampleSize(selectedImageUri: Uri?, requestedWidth: Int, requestedHeight: Int):
            Double? {
        // Decode image size first.
        // Step 1 is to get the sample size (how much the new image shall be scaled down).
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds fills only outWidth and outHeight, with no pixel memory; a missing
        // stream returns null, which ends processImageForSize with null.
        getSelectedImageInputStream(selectedImageUri)?.let { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
        } ?: run { return null }

        // return the sample size
        return max(
            (options.outWidth.toDouble() / requestedWidth),
            (options.outHeight.toDouble() / requestedHeight)
        ).coerceAtLeast(1.0)
    }

    /**
     * Content and file URIs go through the ContentResolver, and a relative URI is a file name in
     * the app's private files directory. A null URI or any other scheme reads the latest camera
     * file. Only SecurityException is caught; a missing file raises FileNotFoundException to the
     * caller.
     */
    private fun getSelectedImageInputStream(selectedImageUri: Uri?): InputStream? {
        try {
            val inputStream: InputStream? =
                if (selectedImageUri?.scheme == ContentResolver.SCHEME_CONTENT
                    || selectedImageUri?.scheme == ContentResolver.SCHEME_FILE
                ) {
                    appContext.contentResolver.openInputStream(selectedImageUri)
                } else if (selectedImageUri?.isRelative == true) {
                    FileInputStream(appContext.getFileStreamPath(selectedImageUri.toString()))
                } else {
                    FileInputStream(MediaFileUtils.latestCameraFileName)
                }

            return inputStream
        } catch (ignore: SecurityException) {
            return null
        }
    }

    /**
     * Resize and rotate given selected image to the bounds defined.
     */
    @Throws(IOException::class)
    fun processImageForSize(
        selectedImageUri: Uri?,
        boundingWidth: Int,
        boundingHeight: Int
    ): Bitmap? {
        // Every call opens the source twice and, for rotation, may also query the ContentResolver
        // or read EXIF.
        getSampleSize(selectedImageUri, boundingWidth, boundingHeight)?.let { sampleSize ->
            // Options for the _sampled_ image.
            val resizeOptions = getResizeOptions(sampleSize)

            // Obtain a fresh image stream from the selected image's URI (this is done because
            // the single input stream is already consumed through obtaining image sample size)
            val resizedBitmap = getResizedImageBitmap(selectedImageUri, resizeOptions) ?: return null
            // The rotation is read separately from the decoded pixels; decoding does not apply
            // EXIF orientation.
            val rotation = getRotationForImage(selectedImageUri)

            // Step 3, after getting image orientation, is to apply the resized image and
            // scale and rotate him to portrait.
            return getImage(
                resizedBitmap,
                getImageMatrix(
                    getImageScaleFactor(
                        boundingWidth, boundingHeight,
                        resizedBitmap, rotation
                    ), rotation
                )
            )
        } ?: run {
            return null
        }
    }

    /**
     * Processes the selected image, writes it to a private app file and returns that file's name.
     */
    @Throws(IOException::class)
    open fun processSelectedImage(fileUri: Uri, saveToMediaStore: Boolean): String? {
        val bitmap = processImageForSize(fileUri, 1600, 1600)
        val fileName: String?
        if (bitmap != null) {
            // A failed write still gives a null name, but the media store copy below is still
            // started.
            fileName = writeBitmapToFile(bitmap)
            deleteTempFile()
            // The background job decodes the URI again on its own and is not awaited, so this
            // method returns before that save ends.
            if (saveToMediaStore && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageToMediaStore(fileUri)
            }
            // Safe to recycle here because the background job works on its own bitmap.
            bitmap.recycle()
        } else {
            fileName = null
        }
        return fileName
    }

    private fun deleteTempFile() {
    }

    /**
     * Millisecond timestamp name for a file in the app's private files directory.
     */
    private fun getNewFileName(): String =
        "mp_tmp_image_" + System.currentTimeMillis() + ".jpg"

    private fun saveImageToMediaStore(fileUri: Uri) {
        // The value from MediaStoreController.saveImageToMediaStore is passed as the only path to
        // the media scanner, with no MIME type and no callback.
        GlobalScope.launch {
            val bitmap = processImageForSize(fileUri, 1600, 1600) ?: return@launch
            MediaScannerConnection.scanFile(
                appContext,
                arrayOf(MediaStoreController.saveImageToMediaStore(bitmap)),
                null,
                null
            )
            bitmap.recycle()
        }
    }

    private fun writeBitmapToFile(bitmap: Bitmap): String? {
        val byteStream = ByteArrayOutputStream()
        // The whole JPEG at quality 90 is built in memory first, then written in a single call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteStream)
        val newFileName = getNewFileName()
        return try {
            // use closes the stream even when the write throws; any IOException gives null.
            appContext.openFileOutput(newFileName, Context.MODE_PRIVATE).use { fileStream ->
                fileStream.write(byteStream.toByteArray())
            }
            newFileName
        } catch (ignored: IOException) {
            null
        }
    }

    /**
     * Can be true only below Android R; from R on this gate always passes.
     */
    private fun writeExternalStoragePermissionNotGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
}
