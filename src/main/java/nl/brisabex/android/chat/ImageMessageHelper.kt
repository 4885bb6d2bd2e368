/*
 * Binds image messages to their list view holders: `setImageTypeMessage` picks a thumbnail source,
 * sets the overlay and retry layout, and wires click listeners. The thumbnail comes from the local
 * path or Media Store Uri when it can be loaded, and otherwise from the small server rendition.
 * Tapping the item opens the image pager when the local copy exists; otherwise control falls
 * through to the retry path. That path either resends a failed upload or downloads the largest
 * rendition into a local file. A missing write-storage permission is signalled to the view model,
 * and `retryImageDownloadAfterAcceptingPermission` replays the last retry-layout click.
 */
package nl.brisabex.android.chat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import java.io.File
import nl.brisabex.android.R
import nl.brisabex.android.chat.views.ImageMessageFromYouViewHolder
import nl.brisabex.android.chat.views.ImageMessageViewHolder
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.utils.MediaStoreController
import com.evtetec.android.core.utils.images.ImageManager

class ImageMessageHelper(
        private val context: Context,
        private val conversation: Conversation?,
        private val conversationViewModel: ConversationViewModel,
        private val imageManager: ImageManager
) {

    /**
     * Set together with the holder below only when the retry layout is clicked; item-view taps do
     * not update them, so a permission grant replays only the last retry-layout click.
     */
    private var lastImageClicked: Message? = null
    private var lastImageClickedViewHolder: ImageMessageViewHolder? = null

    /**
     * Without the write permission it signals the view model and returns before touching the UI; a
     * null conversation or id, a blank server path or a null file also end it silently.
     */
    private fun downloadLargeImageFromServer(message: Message, serverFilePath: String, file: File?, messageHolder: ImageMessageViewHolder) {
        if(ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED) {
            conversationViewModel.isWritePermissionNeededToDownloadImage.call()
            return
        }

        if(conversation == null || conversation.id == null || serverFilePath.isBlank() || file == null) {
            return
        }

        // The progress bar is shown and the retry layout hidden before loading starts; nothing
        // here reverts them, so finishing the download is left to the target built from the
        // thumbnail view.
        messageHolder.getImageProcessingProgressBar().isGone = false
        messageHolder.getImageRetryLayout().isGone = true
        val fileName = file.absolutePath
        val downloadTarget = messageHolder.getImageThumbnail().getDownloadTarget(
                fileName,
                conversation.id,
                conversation.otherParticipantName,
                message,
                conversationViewModel
        )
        imageManager.loadImageIntoTarget(serverFilePath, downloadTarget)
    }

    /**
     * A null or blank xsmall href leaves the thumbnail filled with the metaText colour; otherwise
     * that colour is the placeholder while the bitmap loads in the background.
     */
    private fun downloadSmallImageFromServer(messageHolder: ImageMessageViewHolder, message: Message) {
        if (message.attachment.image?.xsmall?.href.isNullOrBlank()) {
            messageHolder.getImageThumbnail().setImageResource(R.color.metaText)
        } else {
            imageManager.loadBitmapInBackground(
                    message.attachment.image.xsmall.href,
                    messageHolder.getImageThumbnail(),
                    R.color.metaText,
                    null,
                    true,
                    true,
                    null
            )
        }
    }

    /**
     * The pager opens only when the local uri and media id are both non-blank and the local image
     * exists; any other case goes to the retry path, which may resend or download.
     */
    private fun handleImageThumbnailClickListener(message: Message, messageHolder: ImageMessageViewHolder) {
        if (!message.attachment.image.localImageUri.isNullOrBlank() &&
                !message.attachment.image.mediaId.isNullOrBlank() &&
                MessageAttachmentUtils.isMessageLocalImageExists(message)) {
            conversationViewModel.openImageViewPager.value = message
        } else {
            handleRetryFailedPictureClickListener(message, messageHolder)
        }
    }

    /**
     * The first stage applies only to failed uploads: with permission, a local image and no
     * processing in progress, the message is resent and the method returns. Every other case
     * reaches the download stage below.
     */
    private fun handleRetryFailedPictureClickListener(message: Message, messageHolder: ImageMessageViewHolder) {
        // Check if picture upload failed, then retry
        if (MessageAttachmentUtils.isFailedImageUpload(message)) {
            // PERMISSION CHECK
            if(ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED) {
                conversationViewModel.isWritePermissionNeededToDownloadImage.call()
                return
            }
            // Check if Image exists locally on the device
            if (MessageAttachmentUtils.isMessageLocalImageExists(message) &&
                    !message.attachment.image.isProcessingInProgress) {
                // With a null conversation the resend is skipped and control falls through to
                // downloading the xxlarge rendition.
                if(conversation != null) {
                    conversationViewModel.retrySendingImageMessage(message, conversation.otherParticipantName, MpSettings.getCurrentUserId())
                    return
                }
            }
        }

        // Download image from server and update the imageView
        if (message.attachment.image.xxlarge != null && !message.attachment.image.xxlarge.href.isNullOrBlank()) {

            val serverFilePath = message.attachment.image.xxlarge.href

            // A null file from `getFileForSavingImage` ends the retry without any download or UI
            // change.
            val file = MessageAttachmentUtils.getFileForSavingImage(message.isMine) ?: return
            downloadLargeImageFromServer(message, serverFilePath, file, messageHolder)
        }
    }

    /**
     * Tries to load the image from its local path into the thumbnail.
     * Returns false when there is no usable local image.
     */
    private fun loadLocalImageInThumbnail(thumbnailImageView: ImageView, message: Message): Boolean {
        // Without the permission this returns false without signalling, so the caller falls back
        // to the small server image.
        if(ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val scaledImagePath = message.attachment.image.localImageUri
        if (!scaledImagePath.isNullOrBlank() && MessageAttachmentUtils.isMessageLocalImageExists(message)) {
            // check if the scaledImagePath is a Media Store Uri or Actual file path
            return if (MediaStoreController.isMediaStoreUri(Uri.parse(scaledImagePath))) {
                // A Media Store Uri is loaded as a Uri, not as a file path.
                imageManager.loadBitmapInBackground(
                        Uri.parse(scaledImagePath),
                        thumbnailImageView,
                        R.color.metaText,
                        null,
                        true,
                        true
                )
                true
            } else {
                // Any other value is treated as a plain filesystem path.
                val imageFile = File(scaledImagePath)
                if (imageFile.exists()) {
                    imageManager.loadBitmapInBackground(
                            imageFile,
                            thumbnailImageView,
                            R.color.metaText,
                            null,
                            true,
                            true
                    )
                }
                // True here means the local-existence check above passed, so the caller skips the
                // server fallback.
                true
            }

        } else {
            return false
        }
    }

    private fun onThumbnailRetryClick(message: Message, messageHolder: ImageMessageViewHolder) {
        handleRetryFailedPictureClickListener(message, messageHolder)
    }

    /**
     * The error frame appears only for a sent message that failed; a received message with
     * `failedToSend` set still gets the normal frame.
     */
    private fun setDrawableForThumbnail(isSentImage: Boolean, isErrorMessage: Boolean, imageThumbnailLayout: FrameLayout) {
        imageThumbnailLayout.foreground = when {
            isSentImage && isErrorMessage -> ContextCompat.getDrawable(imageThumbnailLayout.context, R.drawable.rounded_corner_overlay_frame_you_error)
            else -> ContextCompat.getDrawable(imageThumbnailLayout.context, R.drawable.image_msg_overlay_frame)
        }
    }

    /**
     * The retry layout is hidden only when sending did not fail and the local image loaded; for
     * example, `failedToSend` false with `isLocallyPresent` false leaves it visible.
     */
    private fun setErrorAndRetryLayoutForImageMessage(messageHolder: ImageMessageViewHolder, message: Message, isLocallyPresent: Boolean) {
        messageHolder.getImageRetryLayout().isGone = !message.failedToSend && isLocallyPresent
        messageHolder.getRetryIcon().setImageResource(R.drawable.refresh)

        if (message.isMine) {
            // Own messages are expected to be bound to `ImageMessageFromYouViewHolder`; the cast
            // throws for any other holder type.
            val imageMessageFromYouViewHolder = messageHolder as ImageMessageFromYouViewHolder
            imageMessageFromYouViewHolder.sendFailure.isGone = !message.failedToSend
        }
    }

    private fun setRetryFailedPictureClickListener(imageRetryLayout: View?, messageHolder: ImageMessageViewHolder, message: Message) {
        imageRetryLayout?.setOnClickListener {
            lastImageClicked = message
            lastImageClickedViewHolder = messageHolder
            onThumbnailRetryClick(message, messageHolder)
        }
    }

    /**
     * Meant to run after the permission is granted; it does nothing until a retry-layout click has
     * been recorded.
     */
    fun retryImageDownloadAfterAcceptingPermission() {
        // Copied to a local value so the nullable mutable property can be smart-cast.
        val lastImageClicked = lastImageClicked
        if(lastImageClicked!=null) {
            lastImageClickedViewHolder?.let {
                onThumbnailRetryClick(lastImageClicked, it)
            }
        }
    }

    /**
     * Called on every bind. Listeners and overlay are always reset, but thumbnail and retry state
     * are set only when the image has a local uri or a media id.
     */
    fun setImageTypeMessage(messageHolder: ImageMessageViewHolder, message: Message) {
        messageHolder.getImageProcessingProgressBar().isGone = !message.attachment.image.isProcessingInProgress

        setRetryFailedPictureClickListener(messageHolder.getImageRetryLayout(), messageHolder, message)
        setDrawableForThumbnail(message.isMine, message.failedToSend, messageHolder.getImageThumbnailLayout())

        messageHolder.itemView.setOnClickListener {
            handleImageThumbnailClickListener(message, messageHolder)
        }

        if (!message.attachment.image?.localImageUri.isNullOrBlank()) {
            var isLocallyPresent = loadLocalImageInThumbnail(messageHolder.getImageThumbnail(), message)
            if (!isLocallyPresent) {
                downloadSmallImageFromServer(messageHolder, message)
            }
            setErrorAndRetryLayoutForImageMessage(messageHolder, message, isLocallyPresent)

        } else if (!message.attachment.image?.mediaId.isNullOrBlank()) {
            conversationViewModel.getImageCache()?.let { imageCache ->
                val localImagePath = imageCache.getImageLocalPath(message.attachment.image.mediaId)
                message.attachment.image.localImageUri = localImagePath
                val isLocallyPresent = loadLocalImageInThumbnail(messageHolder.getImageThumbnail(), message)
                if (!isLocallyPresent) {
                    downloadSmallImageFromServer(messageHolder, message)
                }

                setErrorAndRetryLayoutForImageMessage(messageHolder, message, isLocallyPresent)
            }
        }
    }

}
