/*
 * Saves an image on a background thread and, on completion, hands the saved location or null to
 * the callback. doInBackground resizes the image at the given URI and passes it to saveImage,
 * which chooses between the MediaStore and a JPEG file in the external directory.
 */
package nl.brisabex.android.datamodel

import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.core.utils.camera.MediaStoreController
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.MessageAttachmentUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class SaveSentImageToExternalStorageTask(
    val callback: ConversationRepo.ImageSavedCallback
) : AsyncTask<String, Void, String?>() {

    private val isExternalStorageWritable: Boolean
        get() {
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }

    private fun saveImage(imageUri: Uri, bitmap: Bitmap?): String? {
        // On API 29 and up, a URI outside the MediaStore is taken as a plain file: it is deleted,
        // any failure is ignored, and the bitmap goes to the MediaStore instead.
        return if (!MediaStoreController.isMediaStoreUri(imageUri) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // delete the original file
                val imagePath = imageUri.path
                imagePath?.let {
                    val fileToDelete = File(imagePath)
                    fileToDelete.delete()
                }
            } catch (e: Exception) {
            }
            MediaStoreController.saveImageToMediaStore(bitmap)
        } else {
            writeImageToExternalDir(bitmap)
        }
    }

    private fun writeImageToExternalDir(finalImage: Bitmap?): String? {
        // Returns null when there is no bitmap, external storage is not mounted, or no target file
        // is available.
        return if (finalImage != null && isExternalStorageWritable) {
            val fileForSavingImage = MessageAttachmentUtils.getFileForSavingImage(true)
            if (fileForSavingImage == null) {
                null
            } else {
                val bytes = ByteArrayOutputStream()
                // JPEG at quality 90; the bytes are written to the file in one call.
                finalImage.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
                val bitmapdata = bytes.toByteArray()
                fileForSavingImage.writeBytes(bitmapdata)
                fileForSavingImage.absolutePath
            }
        } else null
    }

    override fun doInBackground(vararg params: String): String? {
        return try {
            val imageUri = Uri.parse(params[0])
            val bitmap = CameraUtils().processImageForSize(imageUri, 1600, 1600)
            saveImage(imageUri, bitmap)
        } catch (ioe: IOException) {
            null
        }
    }

    override fun onPostExecute(imageFilePath: String?) {
        super.onPostExecute(imageFilePath)
        callback.onImageSavedToExternalStorage(imageFilePath)
    }
}
