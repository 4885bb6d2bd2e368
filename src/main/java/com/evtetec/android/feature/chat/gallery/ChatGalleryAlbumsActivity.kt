/*
 * Shows the gallery album picker with a chat-specific title and adds a camera button when the
 * device has a camera. A photo taken from that button comes back through onActivityResult under
 * request code 2, and the activity then finishes, handing the camera's result code back along with
 * a flag extra.
 */
package com.evtetec.android.feature.chat.gallery

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpRequestCode
import com.evtetec.android.core.ui.camera.CameraController
import com.evtetec.android.core.ui.gallery.GalleryAlbumsActivity
import org.koin.android.ext.android.inject
import unnamed.AppResources

class ChatGalleryAlbumsActivity : GalleryAlbumsActivity() {

    /**
     * Koin resolves this lazily on first access; the CameraController below is built with a null
     * tracker instead.
     */
    val analyticsTracker by inject<HzUserSettings>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar?.setTitle(
            AppResources.StringIds.choosePicturesTitle,
        )

        val cameraController = CameraController(analyticsTracker = null, context = this)
        // The FAB is only shown on devices with a camera, so it stays in whatever state the base
        // layout gives it otherwise.
        if (cameraController.deviceSupportsCamera) {
            val cameraFab = binding.cameraFab
            cameraFab.show()
            cameraFab
                .setOnClickListener {
                    // The 2 passed here must match the request code checked in onActivityResult,
                    // or the captured photo is never reported back.
                    cameraController
                        .takePicture(
                            MpRequestCode.ExternalStoragePermission
                                .WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA
                                .code,
                            2,
                        )
                }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2 is the request code handed to takePicture in onCreate
        if (requestCode == 2) {
            // The camera's resultCode is forwarded unchanged, and the flag extra is added whether
            // the capture succeeded or was cancelled.
            finishWithResult(resultCode, bundleOf("extra_camera_image_captured" to true))
        }
    }
}
