/*
 * Connects the chat's share-from-gallery and share-from-camera views to their click handlers, and
 * sends an image that another app shared into the conversation. Each click hides the chat options
 * reveal view and checks for a connection. When online it starts the album picker or the camera
 * through CameraController and logs an analytics event with the conversation's itemId; when
 * offline it shows a snackbar instead. A shared image is read from the activity intent first and
 * the fragment arguments second, and is sent only when both its content URI and its file path are
 * present. The fragment must be attached when this controller is built.
 */
package nl.brisabex.android.chat.views.singleconversation.controllers

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.SingleConversationFragment
import nl.brisabex.android.datamodel.MpRequestCode
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.utils.CameraController
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class SingleConversationImageViewController(
    private val singleConversationFragment: SingleConversationFragment,
    private val conversationViewModel: ConversationViewModel,
    private val fragmentView: View,
    private val hideChatOptionsListener: HideChatOptionsListener
) {

    /**
     * The !! throws a NullPointerException if the fragment has no activity when the controller is
     * constructed.
     */
    private val cameraController = CameraController(singleConversationFragment, singleConversationFragment.activity!!)

    /**
     * Nulling the content URI in both the intent and the arguments means a later call to
     * handleIfOpenedWithSharedImageUri finds no URI and does not send the same image again.
     */
    private fun clearSharedImageEntry() {
        val activity = singleConversationFragment.activity ?: return
        activity.intent?.removeExtra("sharedImageContentUri")
        singleConversationFragment.arguments?.putString("sharedImageContentUri", null)
    }

    /**
     * If the intent has the key, its value decides the result, even when that value is null, and
     * the arguments are not consulted. Without an activity the result is null.
     */
    private fun getSharedImageContentUriIfAvailable(): Uri? {
        singleConversationFragment.activity?.let { activity ->
            if (activity.intent.hasExtra("sharedImageContentUri")) {
                return activity.intent.getStringExtra("sharedImageContentUri")?.let {
                    Uri.parse(it)
                }
            }

            // Fall back to the fragment arguments
            singleConversationFragment.arguments?.let {
                // When arguments exist they decide the result, so a missing key gives null.
                return it.getString("sharedImageContentUri")?.let { str ->
                    Uri.parse(str)
                }
            }
        }

        return null
    }

    /**
     * Uses the same lookup order as the content URI, intent first and arguments second, but
     * returns the path as a plain string.
     */
    private fun getSharedImageFilePathUriIfAvailable(): String? {
        singleConversationFragment.activity?.let { activity ->
            if (activity.intent.hasExtra("sharedImageInMpPicturePath")) {

                return activity.intent.getStringExtra("sharedImageInMpPicturePath")
            }

            // Fall back to the fragment arguments
            singleConversationFragment.arguments?.let {
                return it.getString("sharedImageInMpPicturePath")
            }
        }

        return null
    }

    private fun launchAlbumSelection() {
        // The gallery-specific request code keeps this flow apart from the camera flow, which uses
        // the CAMERA variant of the same code.
        cameraController.launchAlbumSelection(
            MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_GALLERY.code,
            6
        )
    }

    private fun onShareImageFromCameraClick() {
        // The options panel is hidden first, so it closes even when nothing else happens: no
        // activity, no visible conversation, or no connection.
        hideChatOptionsListener.hideChatOptionsRevealView()

        singleConversationFragment.activity?.let {
            // Without a visible conversation the click does nothing, and no offline snackbar is
            // shown either.
            conversationViewModel.visibleConversation?.let { visibleConversation ->
                if (MpApplication.hasAConnection()) {
                    cameraController.takePicture(MpRequestCode.ExternalStoragePermission.WRITE_EXTERNAL_STORAGE_PERMISSION_IMAGE_SHARING_CAMERA.code)

                    MpAnalyticsTracker.trackEventForAd(
                        GAEventCategory.CHAT_CONVERSATION,
                        GoogleAnalyticsEvents.CHAT_ACTION.value,
                        "ShareImageFromCameraClicked",
                        visibleConversation.itemId
                    )
                } else {
                    // The snackbar is anchored to the chat input layout.
                    Snackbar.make(
                        fragmentView.findViewById<LinearLayout>(R.id.chatInputLayout),
                        it.getString(R.string.noConnectionError),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun onShareImageFromGalleryClick() {
        hideChatOptionsListener.hideChatOptionsRevealView()

        singleConversationFragment.activity?.let {
            if (MpApplication.hasAConnection()) {
                // Unlike the camera path, the conversation is checked only after the connection
                // check, so the offline snackbar still appears when no conversation is visible.
                val conversation = conversationViewModel.visibleConversation ?: return@let
                launchAlbumSelection()

                MpAnalyticsTracker.trackEventForAd(
                    GAEventCategory.CHAT_CONVERSATION,
                    GoogleAnalyticsEvents.CHAT_ACTION.value,
                    "ShareImageFromGalleryClicked",
                    conversation.itemId
                )
            } else {
                Snackbar.make(
                    fragmentView.findViewById<LinearLayout>(R.id.chatInputLayout),
                    it.getString(R.string.noConnectionError),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setShareImageFromCameraClickListener(
        shareFromCamera: View
    ) {
        // On a device without a camera the view is hidden and gets no listener, so the camera flow
        // can't be started from it.
        if (!cameraController.getDeviceSupportsCamera())
            shareFromCamera.visibility = View.GONE
        else
            shareFromCamera.setOnClickListener { onShareImageFromCameraClick() }
    }

    private fun setShareImageFromGalleryClickListener(shareImageLayout: View) {
        shareImageLayout.setOnClickListener { onShareImageFromGalleryClick() }
    }

    /**
     * Does nothing unless a conversation is visible and both the URI and the path are non-null.
     * The entry is cleared before sending, and the sender is the current user from MpSettings.
     */
    fun handleIfOpenedWithSharedImageUri() {
        conversationViewModel.visibleConversation?.let {
            val imageUri = getSharedImageContentUriIfAvailable()
            val imagePath: String? = getSharedImageFilePathUriIfAvailable()
            if (imageUri != null && imagePath != null) {
                clearSharedImageEntry()

                conversationViewModel.sendImageSharedFromExternalSource(
                    imagePath,
                    imageUri.toString(),
                    it.otherParticipantName,
                    MpSettings.getCurrentUserId()
                )
            }
        }
    }
    
    /**
     * Call this after the fragment view is inflated. Both shareFromCamera and cameraChatInputView
     * get the camera handler, so on a device without a camera both are hidden.
     */
    fun setShareImageView() {
        val shareImageLayout = fragmentView.findViewById<LinearLayout>(R.id.shareFromGallery)
        setShareImageFromGalleryClickListener(shareImageLayout)

        
        val shareFromCameraLayout = fragmentView.findViewById<LinearLayout>(R.id.shareFromCamera)
        setShareImageFromCameraClickListener(shareFromCameraLayout)

        val cameraChatInputLayout = fragmentView.findViewById<LinearLayout>(R.id.cameraChatInputView)
        setShareImageFromCameraClickListener(cameraChatInputLayout)
    }
}
