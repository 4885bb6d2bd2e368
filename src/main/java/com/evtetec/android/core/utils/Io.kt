package com.evtetec.android.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Io(private val context: Context) {
    @Throws(IOException::class)
    suspend fun copyToInternalStorage(uri: Uri): String = withContext(Dispatchers.IO) {
        // openInputStream may return null; this then throws NullPointerException, which the
        // IOException declaration does not cover.
        val stream = context.contentResolver.openInputStream(uri)!!
        val pictureFile = newPictureFile()
        stream.use { copyTo(it, pictureFile) }
        // Only the bare name is returned; fileNameToFile or fileNameToPath turn it back into a
        // location in private storage.
        pictureFile.name
    }

    @Throws(IOException::class)
    suspend fun copyToInternalStorage(file: File): String = withContext(Dispatchers.IO) {
        val stream = FileInputStream(file)
        val pictureFile = newPictureFile()
        stream.use { copyTo(it, pictureFile) }
        pictureFile.name
    }

    @Throws(IOException::class)
    private fun copyTo(stream: InputStream, file: File) {
        stream.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * @param fileName A file name
     * @return The [File] object associated with the provided file name
     */
    fun fileNameToFile(fileName: String): File = context.getFileStreamPath(fileName)

    /**
     *
     * @param fileName A file name
     * @return A file URI path associated with the provided file name
     */
    fun fileNameToPath(fileName: String): String = fileNameToFile(fileName).toURI().toString()

    /**
     * Creates a new picture file in the internal storage.
     *
     * @return
     * Returns a new [File] with a unique name in the private internal storage.
     */
    @SuppressLint("SimpleDateFormat")
    fun newPictureFile(): File {
        // The name is unique only to the millisecond, so two calls within the same millisecond
        // give the same file.
        val filename = "image-" + SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SSS").format(
            Date()
        ) + ".jpg"
        // The file is not created here; it appears on disk only when first written.
        return context.getFileStreamPath(filename)
    }

    /**
     * Removes the specified file.
     *
     * @param fileName The name.
     * @return `true` if deletion was attempted without a security error, `false` if the name is
     * null or empty or deletion was not permitted.
     */
    fun remove(fileName: String?): Boolean = if (!fileName.isNullOrEmpty()) {
        try {
            // The result of delete() is ignored, so a missing file still yields true.
            fileNameToFile(fileName).delete()
            true
        } catch (ignore: SecurityException) {
            false
        }
    } else {
        false
    }
}
