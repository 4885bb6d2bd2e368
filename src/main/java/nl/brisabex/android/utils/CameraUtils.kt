/*
 * Turns a picked or captured image URI into a downscaled, rotation-corrected JPEG in app-private
 * storage and returns its file name. processImageForSize first reads only the image bounds to
 * choose a coarse sample size. It then decodes at that size, looks up the rotation from a content
 * resolver cursor or from EXIF, and applies one scale-plus-rotate matrix to fit the 1000 by 1000
 * box. Every read opens a fresh stream through getSelectedImageInputStream, so the URI must be
 * readable more than once. On Android Q and later, a second copy can be saved to the shared media
 * store in a background coroutine.
 */
package nl.brisabex.android.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.brisabex.android.MpApplication

open class CameraUtils {

    /**
     * Returns the private file name, or null when the image can't be opened, decoded or written;
     * file-not-found errors from opening the stream propagate as IOException. The resized bitmap
     * is recycled before returning.
     */
    @Throws(IOException::class)
    open fun processSelectedImage(fileUri: Uri, saveToPublicDir: Boolean): String? {
        val resizedImage = processImageForSize(fileUri, MAX_X_SIZE, MAX_Y_SIZE)

        val fileName: String? =
            if (resizedImage != null) {
                writeBitmapToFile(resizedImage).also {
                    deleteTempFile()
                    if (saveToPublicDir) {
                        // The public copy decodes fileUri again on its own rather than reusing
                        // resizedImage, which is recycled on the next line.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { saveImageToMediaStore(fileUri) }
                    }
                    resizedImage.recycle()
                }
            } else {
                null
            }

        return fileName
    }

    /**
     * Returns null when the stream can't be opened or decoding fails. Example: a 4000x3000 image
     * with a 1000x1000 limit gives sample size 4.0, a 1000x750 rough bitmap and scale factor 1.
     * With 3500x2000 the sample size 3.5 floors to 3; if the decoded bitmap is 1167x667, the
     * factor is 1000/1167, about 0.857, giving roughly 1000x571.
     */
    fun processImageForSize(fileUri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
        val sampleSize = getSampleSize(fileUri, maxWidth, maxHeight) // get the dimensions of the bitmap
        if (sampleSize != null) {

            // decode (read from disk) a bitmap of the image at a rough size based on the sampleSize
            val roughResizedBitmap = getResizedImageBitmap(fileUri, getResizeOptions(sampleSize))

            if (roughResizedBitmap != null) {
                val imageRotation = getRotationForImage(fileUri)

                // resize the image again to match the target size
                val scaleFactor = getImageScaleFactor(maxWidth, maxHeight, roughResizedBitmap, imageRotation)

                // take into account image rotation
                val matrix = getImageMatrix(scaleFactor, imageRotation)

                val finalImage = getImage(roughResizedBitmap, matrix)

                return finalImage
            }
        }

        return null
    }

    /**
     * True only when the cursor has rows and exposes both the DATA and ORIENTATION columns; it
     * does not move the cursor.
     */
    fun isMediaStoreContentUri(cursor: Cursor): Boolean {
        return cursor.columnCount > 0 && cursor.count > 0 &&
            cursor.getColumnIndex(MediaStore.MediaColumns.DATA) >= 0 &&
            cursor.getColumnIndex(MediaStore.MediaColumns.ORIENTATION) >= 0
    }

    /**
     * Maps a document-provider row whose id looks like "image:<n>" to the MediaStore images row
     * with _ID n. Returns null without the storage permission, for non-image ids or for malformed
     * ids. It moves documentCursor to its first row, and the caller must close the returned
     * cursor.
     */
    @SuppressLint("InlinedApi")
    private fun getMediaCursorFromDocumentCursor(documentCursor: Cursor): Cursor? {
        if (ContextCompat.checkSelfPermission(
                MpApplication.getAppContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }

        if (!isDocumentStoreContentUri(documentCursor)) {
            return null
        }

        documentCursor.moveToFirst()
        val documentId =
            documentCursor.getString(documentCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DOCUMENT_ID))

        if (documentId.isNullOrBlank()) {
            return null
        }

        // Only an id that splits into exactly two parts, type and id, is accepted, so ids with
        // extra colons are rejected below.
        val splitDocumentId = documentId.split(":")

        if (splitDocumentId.size != 2) {
            return null
        }

        if (splitDocumentId[0] != "image") {
            return null
        }

        val cursor = MpApplication.getAppContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            MediaStore.Images.ImageColumns._ID + " = ?",
            arrayOf(splitDocumentId[1]),
            null
        )

        return cursor
    }

    private fun getResizedImageBitmap(fileUri: Uri?, resizeOptions: BitmapFactory.Options): Bitmap? {
        val inputStream = getSelectedImageInputStream(fileUri)

        if (inputStream != null) {
            val bitmap = BitmapFactory.decodeStream(inputStream, null, resizeOptions)
            inputStream.close()
            return bitmap
        }

        return null
    }

    /**
     * content and file URIs go through the content resolver, and a relative URI is read as a file
     * name in the app's files directory. Any other URI, including null, falls back to
     * CameraFileUtil.latestCameraFileName. Only SecurityException is caught here.
     */
    private fun getSelectedImageInputStream(fileUri: Uri?): InputStream? {
        try {
            if (fileUri?.scheme == "content" || fileUri?.scheme == "file") {
                val contentResolver = MpApplication.getAppContext().contentResolver
                return contentResolver.openInputStream(fileUri)
            } else {
                return if (fileUri != null && fileUri.isRelative) {
                    val file = MpApplication.getAppContext().getFileStreamPath(fileUri.toString())
                    FileInputStream(file)
                } else {
                    FileInputStream(CameraFileUtil.latestCameraFileName)
                }
            }
        } catch (securityException: SecurityException) {
            MpCrashAnalytics.logException(securityException)
            return null
        }
    }

    private fun isDocumentStoreContentUri(cursor: Cursor): Boolean {
        return cursor.columnCount > 0 && cursor.count > 0 &&
            cursor.getColumnIndex(MediaStore.Images.ImageColumns.DOCUMENT_ID) >= 0
    }

    /**
     * For quarter turns the target box is swapped, because the rotation is applied after scaling.
     * The result is capped at 1, so images are never enlarged. Both -90 (what exifToDegrees
     * returns for 270) and 270 count as quarter turns.
     */
    private fun getImageScaleFactor(
        maxWidth: Int,
        maxHeight: Int,
        roughResizedBitmap: Bitmap,
        imageRotation: Int
    ): Float {
        if (imageRotation == 90 || imageRotation == -90 || imageRotation == 270) {
            // fit width/height flipped in the reference frame of the image
            return minOf(minOf(maxHeight.toFloat() / roughResizedBitmap.width, maxWidth.toFloat() / roughResizedBitmap.height), 1f)
        } else {
            // fit width/height
            return minOf(minOf(maxWidth.toFloat() / roughResizedBitmap.width, maxHeight.toFloat() / roughResizedBitmap.height), 1f)
        }
    }

    /**
     * Scaling is set first and rotation is posted after it, so the scale factor refers to the
     * unrotated bitmap.
     */
    private fun getImageMatrix(scaleFactor: Float, imageRotation: Int): Matrix {
        val matrix = Matrix()
        matrix.setScale(scaleFactor, scaleFactor) // value 0.0f - 1.0f
        matrix.postRotate(imageRotation.toFloat())
        return matrix
    }

    /**
     * After this call, callers must not use roughResizedBitmap, since it is recycled whenever a
     * new bitmap is returned.
     */
    private fun getImage(roughResizedBitmap: Bitmap, matrix: Matrix): Bitmap {
        val finalImage =
            Bitmap.createBitmap(
                roughResizedBitmap,
                0,
                0,
                roughResizedBitmap.width,
                roughResizedBitmap.height,
                matrix,
                true
            )
        if (finalImage != roughResizedBitmap) {
            // recycle only in case a new bitmap was created
            roughResizedBitmap.recycle()
        }
        return finalImage
    }

    /**
     * Decodes only the bounds, then takes the larger ratio of image size to limit, never below
     * 1.0. Example: 3000x1500 against 1000x1000 gives max(3.0, 1.5, 1.0) = 3.0.
     */
    private fun getSampleSize(fileUri: Uri?, maxWidth: Int, maxHeight: Int): Double? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        val inputStream = getSelectedImageInputStream(fileUri)

        if (inputStream != null) {
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
            return maxOf(maxOf(options.outWidth.toDouble() / maxWidth, options.outHeight.toDouble() / maxHeight), 1.0)
        }

        return null
    }

    /**
     * Names are distinct only per millisecond of the system clock.
     */
    private fun getNewFileName(): String = "mp_tmp_image_${System.currentTimeMillis()}.jpg"

    /**
     * Compresses fully into memory, then writes the bytes in one call to the app's private files
     * directory. Returns the bare file name, not a path, or null on IOException.
     */
    private fun writeBitmapToFile(finalImage: Bitmap): String? {
        val out = ByteArrayOutputStream()
        finalImage.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, out)
        val bytes = out.toByteArray()

        val fileName = getNewFileName()

        try {
            MpApplication.getAppContext().openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write(bytes) }

            return fileName
        } catch (exception: IOException) {
            return null
        }
    }

    /**
     * Example: 3.5 becomes 3, so the rough bitmap can stay above the limit until the matrix scale
     * reduces it.
     */
    private fun getResizeOptions(sampleSize: Double): BitmapFactory.Options {
        val resizeOptions = BitmapFactory.Options()
        // the sample size is rounded down to a whole number
        resizeOptions.inSampleSize = kotlin.math.floor(sampleSize).toInt()
        return resizeOptions
    }

    /**
     * MediaStore columns are checked before the document id, so a cursor with both is read
     * directly.
     */
    private fun getImageRotationFromCursor(cursor: Cursor): Int {
        return if (isMediaStoreContentUri(cursor)) {
            getRotationFromMediaStorageCursor(cursor)
        } else if (isDocumentStoreContentUri(cursor)) {
            getRotationFromDocumentStorageCursor(cursor)
        } else {
            0 // no rotation
        }
    }

    /**
     * Reads ORIENTATION, which is in degrees, only from a single-row cursor; any other row count
     * gives 0.
     */
    private fun getRotationFromMediaStorageCursor(cursor: Cursor): Int {
        if (cursor.count != 1) {
            return 0
        } else {
            cursor.moveToFirst()
            if (isMediaStoreContentUri(cursor)) {
                return cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.ORIENTATION))
            }
            return 0
        }
    }

    /**
     * Closes the media cursor it opened here, while the document cursor stays with the caller.
     */
    private fun getRotationFromDocumentStorageCursor(cursor: Cursor): Int {
        val mediaCursor = getMediaCursorFromDocumentCursor(cursor)
        return mediaCursor?.let {
            val rotation = getRotationFromMediaStorageCursor(it)
            it.close()
            rotation
        } ?: 0 // no rotation
    }

    /**
     * Without WRITE_EXTERNAL_STORAGE this returns 0 at once and skips EXIF too. A single-row query
     * result is read through the cursor; otherwise EXIF of the URI path is used, and a null URI
     * reads EXIF of the latest camera file.
     */
    private fun getRotationForImage(fileUri: Uri?): Int {
        if (ContextCompat.checkSelfPermission(
                MpApplication.getAppContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return 0
        }
        var rotation: Int
        if (fileUri != null) {
            // request the media cursor
            val cursor = MpApplication.getAppContext().contentResolver.query(
                fileUri,
                null,
                null,
                null,
                null
            )

            if (cursor == null || cursor.count != 1) {
                cursor?.close()

                // The path part of the URI is handed to ExifInterface as a file path.
                val path = fileUri.path ?: return 0
                rotation = exifToDegrees(path)
                if (rotation != -1) {
                    return rotation
                }
            } else {
                val tempCursor = cursor
                // get the rotation from the cursor
                rotation = getImageRotationFromCursor(tempCursor)
                tempCursor.close()
                return rotation
            }
        } else {
            rotation = exifToDegrees(CameraFileUtil.latestCameraFileName)
            if (rotation != -1) {
                return rotation
            }
        }
        return 0 // no rotation
    }

    // maps the EXIF orientation of the file to degrees, -1 when unknown
    private fun exifToDegrees(path: String): Int {
        var resultDegrees = -1
        try {
            val exif = ExifInterface(path)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Normal, flipped and transposed orientations map to -1, which callers turn into 0. A
            // 270 tag becomes -90, the same turn in the other direction.
            resultDegrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> -90
                else -> -1
            }
        } catch (e: IOException) {
            /* ignore */
        }

        return resultDegrees
    }

    private fun deleteTempFile() {}

    // saves a scaled and rotated copy of the image to the shared media store
    private fun saveImageToMediaStore(fileUri: Uri) {
        GlobalScope.launch {
            val resizedImage = processImageForSize(fileUri, 1000, 1000)
            if (resizedImage != null) {
                val filePath = MediaStoreController.saveImageToMediaStore(resizedImage)
                MediaScannerConnection.scanFile(MpApplication.getAppContext(), arrayOf(filePath), null, null)
                resizedImage.recycle()
            }
        }
    }

    /**
     * Images fit inside a 1000 by 1000 pixel box and are stored as JPEG at quality 90 out of 100.
     */
    companion object {
        private const val MAX_X_SIZE = 1000
        private const val MAX_Y_SIZE = 1000
        private const val IMAGE_QUALITY = 90
    }
}
