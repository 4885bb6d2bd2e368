/*
 * Checks and writes images in the shared MediaStore images collection through the app's content
 * resolver. isImageUriInMediaStore treats the URI's last path segment as a row id and queries the
 * collection for it. saveImageToMediaStore inserts a new row, streams a JPEG into it and returns
 * the row's URI as a string. A null stream, a failed compress or an IOException makes the saver
 * delete the row it inserted and return null.
 */
package com.evtetec.android.core.utils.camera

import android.annotation.TargetApi
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.evtetec.android.core.base.BaseApplication
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.JvmStatic

object MediaStoreController {

    @JvmStatic
    fun isImageUriInMediaStore(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        // For a URI ending in /images/media/42, path is "42", which the query matches against _ID.
        val path = uri.lastPathSegment
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
        val cursor = BaseApplication.appContext.contentResolver.query(
            collection,
            projection,
            "${MediaStore.Files.FileColumns._ID}=?",
            arrayOf(path),
            null
        )
            ?: // If for some reason the cursor is NULL it's safe to assume the file
            // is not in the MediaStore
            return false
        cursor.use {
            val size = cursor.count
            // True only for exactly one matching row; zero rows means the id is not in the
            // collection.
            return size == 1
        }
    }

    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Only the authority is compared, so any URI from the media provider passes, and a null
        // uri yields false.
        return MediaStore.AUTHORITY == uri?.authority
    }

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.Q)
    fun saveImageToMediaStore(bitmap: Bitmap?): String? {
        val isExternalStorageAvailable = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        if (bitmap == null || !isExternalStorageAvailable) {
            return null
        }
        val displayName = CameraFileUtil.getNewDateFormatFileWithExtension()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android Q, hence the TargetApi; it files the image
            // under Pictures/appName.
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + CameraFileUtil.appName
            )
        }
        val resolver = BaseApplication.appContext.contentResolver
        var stream: OutputStream? = null
        var uri: Uri? = null
        try {
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            uri = resolver.insert(collection, values)
            if (uri == null) {
                return null
            }
            // Save the initial file to the MediaStore
            stream = resolver.openOutputStream(uri)
            if (stream == null) {
                resolver.delete(uri, null, null)
                return null
            }
             if (!bitmap.compress(
                    Bitmap.CompressFormat.JPEG, CameraConstants.JPEG_QUALITY,
                    stream
                )
            ) {
                resolver.delete(uri, null, null)
                return null
            }

            return uri.toString()
        } catch (e: IOException) {
            if (uri != null) {
                resolver.delete(uri, null, null)
            }
        }finally {
            // Finally also runs after the early returns inside try, so the stream is closed
            // whenever it was opened.
            stream?.close()
        }
        return null
    }
}
