/*
 * Builds an image-capture intent that tells the camera app to write the photo into the given file
 * through a FileProvider content URI. Before returning, it grants read and write permission on
 * that URI to every activity that can handle the intent. The shown body always returns the intent,
 * for the caller to launch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.evtetec.android.core.base.BaseApplication
import java.io.File

@TrackEvent
fun getLaunchCameraIntent(
    context: Context = BaseApplication.appContext,
    file: File,
): Intent? {
    // The authority is the package name plus ".provider"; FileProvider throws
    // IllegalArgumentException if no matching provider is configured or the file lies outside its
    // paths.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)

    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, uri)
        putExtra("return-data", true)
    }

    // grant read and write access to the uri to every activity that can handle the capture intent
    val resInfoList: List<ResolveInfo> =
        context.packageManager.queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)
    // If no camera activity matches, the list is empty and nothing is granted, but the intent is
    // still returned.
    resInfoList.forEach {
        val packageName = it.activityInfo.packageName
        context.grantUriPermission(packageName, uri, FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    return captureIntent
}
