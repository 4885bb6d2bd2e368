/*
 * Chooses where camera photos are written, gives each one a timestamped name, and reads back the
 * last photo path kept in settings. cameraFile joins externalPictureDirectory with a fresh
 * newDateFormatFileWithExtension on every access, so a caller must keep the path it got.
 * CameraController stores that path, and latestCameraFileName returns it later.
 */
package nl.brisabex.android.utils

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Environment

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.base.settings.HzSettings

object CameraFileUtil
{

    private const val imageFileExtension = ".jpg"

    // Read once, when the object is first used, with spaces removed; for example, "My App" becomes
    // "MyApp". It names the subfolder used before Android Q.
    @JvmStatic
    val appName: String = MpApplication.getAppContext().getString(R.string.appName).replace(" ", "")

    @JvmStatic
    val cameraFile: File?
        get() {
            var cameraFile: File? = null
            try {
                cameraFile = externalPictureDirectory?.let { File(it, newDateFormatFileWithExtension) }
            } catch (e: IOException) {
                // no camera file available, null is returned
            }
            return cameraFile
        }

    @JvmStatic
    val externalPictureDirectory: File?
        get() {
            // From Android Q on, the app-specific Pictures directory is used. Older versions use
            // Pictures/appName in public storage, created here if needed.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MpApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            } else {
                val pictureDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // Create the directory where we'll store the photo
                if (pictureDirectory != null) {
                    val cameraFile = File(pictureDirectory, appName)
                    cameraFile.mkdirs()
                    cameraFile
                } else null
            }
        }

    @JvmStatic
    val latestCameraFileName: String
        get() = HzSettings.getInstance().latestCameraFileName.orEmpty()

    @JvmStatic
    val latestCameraFileNameInFileUriFormat: String
        get() = Uri.fromFile(File(latestCameraFileName)).toString()

    @JvmStatic
    val newDateFormatFileName: String
        @SuppressLint("SimpleDateFormat")
        get() {
            // SS is milliseconds with at least two digits, so 7 ms prints as 07 and 345 ms as 345.
            return "image-" + SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SS").format(Date())
        }

    @JvmStatic
    val newDateFormatFileWithExtension: String
        get() {
            return newDateFormatFileName + imageFileExtension
        }
}
