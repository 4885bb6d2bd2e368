/*
 * Extends the gallery album picker with a camera button. On a device with a camera, tapping the
 * button starts a capture with request code 2. The result for that code closes the screen with the
 * capture flag set.
 */
package nl.brisabex.android.chat

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpRequestCode
import com.evtetec.android.core.ui.camera.CameraController
import com.evtetec.android.core.ui.gallery.GalleryAlbumsActivity
import org.koin.android.ext.android.inject

/**
 * The chat version override of the Gallery Albums screen, adds [CameraController] functionality.
 */
class ChatGalleryAlbumsActivity : GalleryAlbumsActivity() {

    val analyticsTracker: HzUserSettings by inject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2 is the request code used for the camera capture below
        if (requestCode == 2) {
            // resultCode is handed on as is, and the flag is true for every outcome, so the
            // receiver must check resultCode to tell a capture from a cancel.
            finishWithResult(resultCode, bundleOf(EXTRA_CAMERA_IMAGE_CAPTURED to true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar?.setTitle(R.string.choosePicturesTitle)
        val controller = CameraController(null, this)
        // Without camera support, the button is left untouched and no capture can start.
        if (controller.deviceSupportsCamera) {
            binding.cameraFab.show()
            binding.cameraFab.setOnClickListener {
                controller.takePicture(
                    MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.code,
                    2,
                )
            }
        }
    }

    companion object {
        const val EXTRA_CAMERA_IMAGE_CAPTURED = "extra_camera_image_captured"
    }
}
