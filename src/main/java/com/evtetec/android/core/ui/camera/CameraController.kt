/*
 * Starts the camera and the gallery pickers for a fragment or an activity, and every launch first
 * passes the host activity's camera permission check. Each public launch method hands its launch
 * step as a lambda to launchCameraAction, which wraps it in a PermissionCallback that runs the
 * step only when permission is granted. Results are requested through parentFragment when one was
 * given, otherwise through the activity. launchAlbumSelectionWithCamera is the exception and
 * delivers its result through the supplied ResultLauncher. Before a capture starts, the target
 * file's absolute path is stored in HzSettings as the latest camera file name.
 */
package com.evtetec.android.core.ui.camera

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.ui.dialog.DialogBuilders
import unnamed.AppResources
import com.evtetec.android.core.utils.camera.CameraFileUtil as CameraFiles
import com.evtetec.android.core.navigation.feature.gallery.NavigationActionsGallery as GalleryIntents
import com.evtetec.android.core.ui.fragment.PermissionResultCallback
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import androidx.activity.result.ActivityResultLauncher as ResultLauncher

/**
 * When parentFragment is null, the activity starts every for-result launch and so receives the
 * result.
 */
class CameraController(private val parentFragment: Fragment? = null, private var activity: FragmentActivity) {

    /**
     * FEATURE_CAMERA_ANY is true for any camera, whether front, back or external.
     */
    val deviceSupportsCamera: Boolean
        get() = activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    @JvmOverloads
    fun takePicture(permissionRequestCode: Int, requestCode: Int = 2) {
        // On a device with no camera the call returns silently: no dialog, no permission request,
        // no result.
        if (!deviceSupportsCamera) {
            return
        }
        if (BaseApplication.isDebug) {
            // Debug builds offer a choice: index 0 opens the camera and index 1 inserts the dummy
            // picture.
            val items = arrayOf<CharSequence>(
                BaseApplication.appContext.getString(AppResources.string.adPhotoTakePictureTitle),
                BaseApplication.appContext.getString(AppResources.string.adPhotoAddDummyPictureTitle)
            )
            val builder = DialogBuilders.ThemedAlertDialogBuilder(activity)
            builder.setItems(items) { _, which ->
                if (which == 0) {
                    takePictureWithCamera(permissionRequestCode, requestCode)
                } else {
                    insertDummyPicture()
                }
            }
            val dialog: Dialog = builder.create()
            dialog.show()
        } else {
            takePictureWithCamera(permissionRequestCode, requestCode)
        }
    }

    // Debug-only menu option; does nothing.
    private fun insertDummyPicture() {
    }

    private fun getLaunchCameraIntent(): Intent? {
        // When no camera file can be obtained, no path is stored and the caller gets null.
        val file = CameraFiles.getCameraFile() ?: return null
        HzSettings.getInstance().setLatestCameraFileName(file.absolutePath)
        return unnamed.getLaunchCameraIntent(file = file)
    }

    /**
     * The activity must be an MpFragmentActivity or a BaseNavigationActivity, the two bases that check the camera
     * permissions, or the cast throws ClassCastException.
     */
    private fun launchCameraAction(requestCode: Int, launchOnGranted: () -> Unit) {
        val host = activity
        // The MpFragmentActivity check comes first, so any other host falls through to the cast.
        if (host is MpFragmentActivity) {
            host.checkPermissionsForCamera(requestCode, PermissionCallback(launchOnGranted))
        } else {
            (host as BaseNavigationActivity).checkPermissionsForCamera(requestCode, PermissionCallback(launchOnGranted))
        }
    }

    private fun takePictureWithCamera(permissionRequestCode: Int, requestCode: Int = 2) {
        launchCameraAction(permissionRequestCode) {
            // A null intent ends the lambda, so permission can be granted while nothing is
            // launched.
            val cameraIntent = getLaunchCameraIntent() ?: return@launchCameraAction
            // startActivityForResult returns Unit, so the elvis falls through to the activity only
            // when parentFragment is null.
            parentFragment?.startActivityForResult(cameraIntent, requestCode) ?: activity.startActivityForResult(cameraIntent, requestCode)
        }
    }

    fun launchAlbumSelectionWithCamera(maxImages: Int, resultLauncher: ResultLauncher<Intent>) {
        // The permission request code is fixed at 33 whatever the caller is.
        launchCameraAction(33) {
            val intent = GalleryIntents.openChatGallery(maxImages, false, true)
            // Setting flags to 0 clears any flags that openChatGallery put on the intent.
            intent.flags = 0
            resultLauncher.launch(intent)
            activity.overridePendingTransition(AppResources.anim.slide_up_in, AppResources.anim.stay)
        }
    }

    fun launchSaleabilityAlbumSelection(permissionRequestCode: Int, requestCode: Int, maxPictures: Int, shouldAutoFinish: Boolean = false, shouldOpenWithAnimation: Boolean = false) {
        launchCameraAction(permissionRequestCode) {
            val intent = GalleryIntents.openSaleabilityGallery(maxPictures, shouldAutoFinish, shouldOpenWithAnimation)
            parentFragment?.startActivityForResult(intent, requestCode) ?: activity.startActivityForResult(intent, requestCode)
            // The slide-up transition runs only when the gallery was asked to open with animation.
            if (shouldOpenWithAnimation) {
                activity.overridePendingTransition(AppResources.anim.slide_up_in, AppResources.anim.stay)
            }
        }
    }

    fun launchSellerProfileEditGallery(permissionRequestCode: Int, requestCode: Int, shouldOpenWithAnimation: Boolean = false) {
        launchCameraAction(permissionRequestCode) {
            val intent = GalleryIntents.openSellerProfileEditeGallery(shouldOpenWithAnimation)
            parentFragment?.startActivityForResult(intent, requestCode) ?: activity.startActivityForResult(intent, requestCode)
            if (shouldOpenWithAnimation) {
                activity.overridePendingTransition(AppResources.anim.slide_up_in, AppResources.anim.stay)
            }
        }
    }

    fun takeSaleabilityPicture(requestCode: Int) {
        // The given code is used as the permission request code, and the camera result arrives
        // with the default request code 2.
        takePictureWithCamera(requestCode)
    }

    class PermissionCallback(private val launchOnGranted: () -> Unit) : PermissionResultCallback {

        override fun onPermissionResult(granted: Boolean) {
            // On denial nothing runs and the caller gets no notice.
            if (granted) {
                launchOnGranted.invoke()
            }
        }
    }

    companion object {

        @JvmStatic
        fun getUrisFromGalleryResult(intent: Intent): ArrayList<String> {
            // A result without the extra gives a new empty list, never null.
            return intent.getStringArrayListExtra("selected_urls") ?: ArrayList()
        }
    }
}
