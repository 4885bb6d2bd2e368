/*
 * Builds timestamp-named JPEG file names, picks the directory that camera pictures go into, and
 * reads back the last stored camera file path from HzSettings. getCameraFile combines the first
 * two: it places a fresh name inside getExternalPictureDirectory, or returns null when no
 * directory is available. appName is read once, when the object is first used, with spaces
 * removed, and names the pictures subfolder used both here and by MediaStoreController.
 */
package com.evtetec.android.core.utils.camera

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

object CameraFileUtil {

    @JvmStatic
    val appName: String = BaseApplication.appContext.getString(R.string.appName).replace(" ", "")
    private const val imageFileExtension = ".jpg"

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getNewDateFormatFileName(): String {
        // The pattern is day-month-year_hour-minute-second followed by a milliseconds field, so
        // two names collide only when made within the same millisecond.
        val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SS")
        val date = Date()
        return "image-" + dateFormat.format(date)
    }

    @JvmStatic
    fun getNewDateFormatFileWithExtension(): String {
        return getNewDateFormatFileName() + imageFileExtension
    }

    @JvmStatic
    fun getCameraFile(): File? {
        var to: File? = null
        try {
            to = getExternalPictureDirectory()?.let { File(it, getNewDateFormatFileWithExtension()) }
        } catch (_: IOException) {
        }

        return to
    }

    /**
     * Directory for camera pictures: the app-specific pictures directory on Android Q and above,
     * otherwise an app-named subdirectory of the public pictures directory.
     */
    @JvmStatic
    fun getExternalPictureDirectory(): File? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return BaseApplication.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }

        // below android Q, store the file under DIRECTORY_PICTURES, which will be available after uninstall.
        val mediaStorageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ) ?: return null
        val newDirectory = File(mediaStorageDir, appName)
        // The mkdirs result is not checked, and the directory object is returned either way.
        newDirectory.mkdirs()
        return newDirectory
    }

    @JvmStatic
    fun getLatestCameraFileName(): String = HzSettings(BaseApplication.appContext).latestCameraFileName.toString()

    @JvmStatic
    fun getLatestCameraFileNameInFileUriFormat(): String = Uri.fromFile(File(getLatestCameraFileName())).toString()
}
