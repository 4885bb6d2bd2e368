/*
 * Copies or downloads images into the app's private files directory under fresh timestamped names
 * and returns only the bare file name. Each copy or download picks its target with newPictureFile,
 * then writes on the IO dispatcher. Callers keep the returned name and later pass it to
 * fileNameToFile, fileNameToPath or remove.
 */
package com.evtetec.android.feature.syi.io

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiService2 as ApiService

@ApiService
open class Io(private val context: Context) {
    open suspend fun copyToInternalStorage(uri: Uri): String =
        withContext(Dispatchers.IO) {
            // The !! turns a null stream from the resolver into a NullPointerException.
            val inputStream = context.contentResolver.openInputStream(uri)!!
            val file = newPictureFile()
            inputStream.use {
                copyTo(it, file)
            }
            file.name
        }

    open suspend fun copyToInternalStorage(file: File): String =
        withContext(Dispatchers.IO) {
            @Suppress("BlockingMethodInNonBlockingContext")
            val inputStream = file.inputStream()

            // This val shadows the file parameter, so the name returned below is the new copy's,
            // not the source's.
            val file = newPictureFile()
            inputStream.use {
                copyTo(it, file)
            }
            file.name
        }

    private fun copyTo(inputStream: InputStream, file: File) {
        inputStream.use { input ->
            FileOutputStream(file).use {
                input.copyTo(it)
            }
        }
    }

    open suspend fun downloadToInternalStorage(url: String): String =
        withContext(Dispatchers.IO) {
            val file = newPictureFile()
            try {
                // the downloaded image is re-encoded as JPEG into the new picture file
                val bitmap = FirebasePerfUrlConnection.openStream(URL(url)).use { BitmapFactory.decodeStream(it) } ?: throw IOException()
                FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
            } catch (e: Exception) {
                throw IOException(e)
            }
            file.name
        }

    open fun fileNameToFile(fileName: String): File {
        // getFileStreamPath resolves the name inside the app's internal files directory and throws
        // IllegalArgumentException if the name contains a path separator.
        return context.getFileStreamPath(fileName)
    }

    open fun fileNameToPath(fileName: String): String {
        // Gives a file: URI string for the same internal file.
        return fileNameToFile(fileName).toURI().toString()
    }

    open fun remove(fileName: String?): Boolean {
        if (fileName.isNullOrEmpty()) return false

        return try {
            // The result of delete() is ignored, so true only means no SecurityException was
            // thrown, even if no file existed.
            fileNameToFile(fileName).delete()
            true
        } catch (e: SecurityException) {
            false
        }
    }

    @SuppressLint("SimpleDateFormat")
    open fun newPictureFile(): File {
        // Names look like image-dd-MM-yyyy_HH-mm-ss-SSS.jpg, so two calls in the same millisecond
        // get the same name.
        val timestamp = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SSS").format(Date())
        return context.getFileStreamPath("image-$timestamp.jpg")
    }
}
