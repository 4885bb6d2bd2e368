package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object MediaFileUtils {
    private const val imageFileExtension = ".jpg"

    /**
     * Computed once when the object loads; spaces are removed so the name works as a directory
     * name.
     */
    @JvmStatic
    val appName: String = BaseApplication.appContext.getString(AppResources.StringIds.appName).replace(" ", "") // remove spaces

    /**
     * Builds a new output file with a date based name in the external picture directory.
     *
     * @return the file or null
     */
    @JvmStatic
    val cameraFile: File?
        get() {
            // Each read builds a fresh timestamped name, so two reads can give different files.
            var mediaFile: File? = null
            try {
                mediaFile = File(externalPictureDirectory, newDateFormatFileWithExtension)
            } catch (e: IOException) {
                // the file stays null
            }
            return mediaFile
        }

    /**
     * Get the file used for getting the picture directory on the sdcard. With this method you will
     * be able to save your pictures on the sdcard.
     * @return The file used for the directory.
     */
    @JvmStatic
    val externalPictureDirectory: File?
        get() {
            // From Q on, the app-specific directory needs no storage permission and may be null
            // when storage is unavailable.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BaseApplication.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            } else {
                val mediaFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) ?: return null
                @Suppress("DEPRECATION")
                val directory = File(mediaFile, appName)
                // The directory is created if missing; the mkdirs result is not checked.
                directory.mkdirs()
                directory
            }
        }

    @JvmStatic
    val latestCameraFileName: String
        get() {
            val hzSettings = HzSettings(BaseApplication.appContext)
            // A null stored name becomes the string "null".
            return hzSettings.latestCameraFileName.toString()
        }

    @JvmStatic
    val latestCameraFileNameInFileUriFormat: String
        get() {
            return Uri.fromFile(File(latestCameraFileName)).toString()
        }

    @JvmStatic
    @get:SuppressLint("SimpleDateFormat")
    val newDateFormatFileName: String
        get() {
            // "SS" formats milliseconds with at least two digits, using the default locale and
            // time zone.
            val sdf = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SS")
            return "image-" + sdf.format(Date())
        }

    @JvmStatic
    val newDateFormatFileWithExtension: String
        get() {
            return newDateFormatFileName + imageFileExtension
        }
}
