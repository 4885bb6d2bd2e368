package nl.brisabex.android.utils

import android.annotation.TargetApi
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import java.io.OutputStream
import nl.brisabex.android.MpApplication

/**
 * Helpers for working with images in the MediaStore on the external storage of the device.
 */
object MediaStoreController {
    /**
     * Determine if the given uri is for an image file in the images database of the MediaStore.
     *
     * @param uri The uri to examine
     * @return true if the image exists somewhere within the MediaStore, false otherwise
     */
    @JvmStatic
    fun isImageUriInMediaStore(uri: Uri?): Boolean {
        if (uri == null)
            return false

        var exists = false

        // The last path segment is used as the row _ID; for ".../images/media/42" the query
        // matches _ID = "42".
        val segment = uri.lastPathSegment
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME)

        val resolver = MpApplication.getAppContext().contentResolver
        val cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.ImageColumns._ID + "=?", arrayOf(segment), null)

        cursor?.use {
            // Only a single matching row counts as present. A null cursor or zero rows leaves the
            // result false.
            exists = it.count == 1
        }

        return exists
    }

    /**
     * Determines whether the parameter touched upon is sourced from Android API Media store
     *
     * @param [uri] Uri of a picture.
     * @return [Boolean] Whether the uri is sourced from Android API Media store.
     */
    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Only the authority is compared, and it must be exactly "media". A null uri yields false.
        return "media" == uri?.authority
    }


    /**
     * Save the given bitmap into the system MediaStore. It is saved on the external storage
     * medium of the device.
     *
     *
     * @param bitmap Bitmap to be saved to MediaStore
     * @return URI of the saved Bitmap
     */
    @JvmStatic
    @TargetApi(Build.VERSION_CODES.Q)
    fun saveImageToMediaStore(bitmap: Bitmap?): String? {

        // Nothing is written unless the external storage state is MEDIA_MOUNTED. A null bitmap
        // also yields null.
        val isExternalStorageAvailable = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

        if (bitmap != null && isExternalStorageAvailable) {
            val name = CameraFileUtil.newDateFormatFileWithExtension

            val resolver = MpApplication.getAppContext().contentResolver

            // Images collection on the primary external storage device.
            val imagesCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            //Create a new Media file record
            val newImageDetails = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH is a MediaStore column from API 29, matching the TargetApi(Q)
                // annotation. Files go to Pictures/<app name>.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + CameraFileUtil.appName)
            }


            var imageOutStream: OutputStream? = null
            var uri: Uri? = null
            try {
                // insert creates the gallery row before any bytes are written. A null uri aborts
                // with null.
                uri = resolver.insert(imagesCollection, newImageDetails) ?: return null
                imageOutStream = resolver.openOutputStream(uri) ?: run {
                    resolver.delete(uri, null, null)
                    return null
                }
                // JPEG at quality 90, consistent with the image/jpeg MIME type above. The uri is
                // returned only when compress reports success.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, imageOutStream)) {
                    return uri.toString()
                }
                resolver.delete(uri, null, null)
                return null
            } catch (e: IOException) {
                // The inserted row is also deleted when an IOException is thrown.
                if (uri != null) {
                    // This case can occur if the bitmap could not be written.
                    // In order to avoid that there will be many 0-byte files in the users gallery
                    // we should try and delete it here.
                    resolver.delete(uri, null, null)
                }
            } finally {
                // Runs on every exit path, including the early null returns, so an opened stream
                // is always closed.
                imageOutStream?.close()
            }
        }

        return null
    }
}
