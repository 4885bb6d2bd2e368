/*
 * Builds and starts the intents that let a user get a picture, either from a camera capture or
 * from one of two gallery album screens, on behalf of an activity and an optional fragment. Every
 * public launch goes through the activity's camera permission check and starts its intent only
 * once permission is granted. Camera and chat gallery results go to the fragment when one was
 * supplied, otherwise to the activity. The saleability gallery always reports to the activity,
 * using the caller's request code. Gallery selections are read back from the result intent with
 * getUrisFromGalleryResult.
 */
package nl.brisabex.android.utils

import nl.brisabex.android.datamodel.MpRequestCode
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.chat.ChatGalleryAlbumsActivity
import com.evtetec.android.core.base.settings.HzSettings
import nl.brisabex.android.features.placing.ryi.photo.RyiPhotoFragment
import nl.brisabex.android.features.placing.syi.im.activity.ImGalleryAlbumsActivity
import nl.brisabex.android.features.placing.syi.syi.NewSyiPhotoFragment
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.fragment.PermissionResultCallback
import nl.brisabex.android.fragment.dialog.MpAlertDialog

/**
 * activity must be an MpFragmentActivity, because every permission-gated launch casts it to one.
 * parentFragment, when given, receives the camera and chat album results and is the target for
 * dummy pictures.
 */
class CameraController(private val parentFragment: Fragment?=null,private var activity: FragmentActivity) {

    /**
     * Opens ChatGalleryAlbumsActivity with selection_limit set to maxPictures and auto_finish
     * passed through unchanged.
     */
    private fun getAlbumSelectionIntent(maxPictures: Int, shouldAutoFinish: Boolean): Intent {
        val intent: Intent = Intent(activity, ChatGalleryAlbumsActivity::class.java)
        intent.putExtra("selection_limit", maxPictures)
        intent.putExtra("auto_finish", shouldAutoFinish)
        return intent
    }

    /**
     * Returns null when CameraFileUtil cannot provide a target file, and takePictureWithCamera
     * then starts nothing. Each read of cameraFile builds a new timestamped name, so it is read
     * once here. Its path is stored in settings before capture, so the result handler can find the
     * photo later through latestCameraFileName.
     */
    private fun getLaunchCameraIntent(): Intent? {
        val context = MpApplication.getAppContext()
        // The authority is the package name plus .provider and has to match a configured
        // FileProvider, or getUriForFile fails.
        val authority = MpApplication.getAppContext().packageName + ".provider"
        var takePictureIntent: Intent? = null
        val messageAttachment = CameraFileUtil.cameraFile
        if (messageAttachment != null) {
            HzSettings.getInstance().setLatestCameraFileName(messageAttachment.absolutePath)
        }
        if (messageAttachment != null) {
            val photoURI = FileProvider.getUriForFile(context, authority, messageAttachment)
            takePictureIntent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
            // EXTRA_OUTPUT makes the camera app write the full image to this content URI rather
            // than return it in the result intent.
            takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureIntent.putExtra(
                "return-data",
                true
            )
            // Every activity that can handle the capture intent gets read and write access to the
            // URI, because the camera app runs in another package and could not open the file
            // otherwise.
            val grantPermissions = context.packageManager.queryIntentActivities(
                takePictureIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (permission in grantPermissions) {
                context.grantUriPermission(
                    permission.activityInfo.packageName,
                    photoURI,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        return takePictureIntent
    }

    /**
     * Same extras as getAlbumSelectionIntent, but opens ImGalleryAlbumsActivity instead.
     */
    private fun getSaleabilityAlbumSelectionIntent(maxPictures: Int, shouldAutoFinish: Boolean): Intent {
        val intent: Intent = Intent(activity, ImGalleryAlbumsActivity::class.java)
        intent.putExtra("selection_limit", maxPictures)
        intent.putExtra("auto_finish", shouldAutoFinish)
        return intent
    }


    /**
     * Builds an android.resource URI for the brand_icon drawable and hands it to the parent
     * fragment. For any other fragment type, or no fragment, nothing happens.
     */
    fun insertDummyPicture() {
        val brandIconFileUri = Uri.parse("android.resource://" + activity.packageName + "/" + R.drawable.brand_icon)
        if (parentFragment is NewSyiPhotoFragment) {
            parentFragment.insertDummyPicture(brandIconFileUri)
        } else if (parentFragment is RyiPhotoFragment) {
            parentFragment.insertDummyPicture(brandIconFileUri)
        }
    }

    /**
     * Runs launchOnGranted only when the callback reports that permission was granted; a denial
     * does nothing. requestCode is used only for the permission request, never for the activity
     * started afterwards.
     */
    private fun launchExternalStorageAction(requestCode: Int, launchOnGranted: Function0<Unit>) {
        (activity as MpFragmentActivity).checkPermissionsForCamera(requestCode, object : PermissionResultCallback {
            override fun onPermissionResult(permissionGranted: Boolean) {
                if(permissionGranted) {
                    launchOnGranted()
                }
            }
        })
    }

    /**
     * requestCode is the permission code only; the capture itself always starts with
     * CAMERA_REQUEST_RESULT.
     */
    fun takePictureWithCamera(requestCode: Int) {
        launchExternalStorageAction(requestCode, fun() {
            val takePictureIntent = getLaunchCameraIntent()

            if (takePictureIntent != null) {

                if(parentFragment != null)
                    parentFragment.startActivityForResult(takePictureIntent, CAMERA_REQUEST_RESULT)
                else
                    activity.startActivityForResult(takePictureIntent, CAMERA_REQUEST_RESULT)
            }
        })
    }

    fun getDeviceSupportsCamera(): Boolean {
        return (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA))
    }

    fun launchAlbumSelection(permissionRequestCode: Int, maxPictures: Int, shouldAutoFinish: Boolean=false, shouldOpenWithAnimation: Boolean= false) {
        launchExternalStorageAction(permissionRequestCode, fun() {
            val albumSelectionIntent = getAlbumSelectionIntent(maxPictures, shouldAutoFinish)

            if (shouldOpenWithAnimation)
                albumSelectionIntent.putExtra("exit_with_animation", true)

            if(parentFragment != null)
                // Album results always arrive with this request code.
                parentFragment.startActivityForResult(albumSelectionIntent, MpRequestCode.SELECT_PICTURES_FROM_GALLERY)
            else
                activity.startActivityForResult(albumSelectionIntent, MpRequestCode.SELECT_PICTURES_FROM_GALLERY)

            // overridePendingTransition has to come right after startActivityForResult so that it
            // animates this transition.
            if(shouldOpenWithAnimation)
                activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
        })
    }

    /**
     * Unlike launchAlbumSelection, this always starts from the activity, even when a fragment was
     * supplied, and uses the caller's requestCode for the result.
     */
    fun launchSaleabilityAlbumSelection(permissionRequestCode: Int, requestCode: Int, maxPictures: Int, shouldAutoFinish: Boolean=false, shouldOpenWithAnimation: Boolean= false) {
        launchExternalStorageAction(permissionRequestCode, fun() {
            val albumSelectionIntent = getSaleabilityAlbumSelectionIntent(maxPictures, shouldAutoFinish)

            if (shouldOpenWithAnimation)
                albumSelectionIntent.putExtra("exit_with_animation", true)

            activity.startActivityForResult(albumSelectionIntent, requestCode)

            if(shouldOpenWithAnimation)
                activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
        })
    }


    fun showPictureMenu(permissionCameraCode: Int, permissionGalleryCode: Int, maxPictures: Int) {

        val deviceSupportsCamera = getDeviceSupportsCamera()
        val appContext = MpApplication.getAppContext()
        // The option indices depend on camera support. With a camera, 0 takes a picture and 1
        // chooses one; without a camera, the only option, 0, chooses one. The when block below
        // maps each tapped index back to its action.
        val camera_options = if (deviceSupportsCamera) arrayOf(appContext.getString(R.string.adPhotoTakePictureTitle), appContext.getString(R.string.adPhotoChoosePictureTitle)) else arrayOf(appContext.getString(R.string.adPhotoChoosePictureTitle))
        val builder = MpAlertDialog.Builder(activity)

        // Currently we need to check whether a user wants to use the camera or choose something from the gallery.
        builder.setItems(camera_options) { di, i ->
            when (i) {
                0 -> {
                    if (deviceSupportsCamera)
                        this.takePictureWithCamera(permissionCameraCode)
                    else
                        this.launchAlbumSelection(permissionGalleryCode, maxPictures)
                }
                1 -> {
                    if (deviceSupportsCamera)
                        this.launchAlbumSelection(permissionGalleryCode, maxPictures)
                }
                2 -> this.insertDummyPicture()
            }
        }
        val dialog : Dialog = builder.create()
        dialog.show()
    }

    fun takePicture(permissionRequestCode: Int) {
        // Returns without prompting for permission when the device reports no camera feature.
        if (!getDeviceSupportsCamera()) return

            takePictureWithCamera(permissionRequestCode)
    }

    fun takeSaleabilityPicture(permissionRequestCode: Int) {
        takePictureWithCamera(permissionRequestCode)
    }

    companion object {

        const val CAMERA_REQUEST_RESULT = 2
        const val MAX_IMAGE_SIZE_WIDTH = 1000
        const val MAX_IMAGE_SIZE_HEIGHT = 1000
        const val JPEG_QUALITY = 90

        /**
         * JvmStatic lets Java callers use CameraController.getUrisFromGalleryResult directly. It
         * returns the selected_urls list, or a new empty list when that extra is missing, so the
         * result is never null.
         */
        @JvmStatic
        fun getUrisFromGalleryResult(intent: Intent): ArrayList<String> {
            return intent.getStringArrayListExtra("selected_urls") ?: ArrayList<String>()
        }
    }
}
