/*
 * Caches the image-message views of an inflated item layout, as the other image-message holder
 * does, and adds four views of its own: a send-failure text, a read indicator, a status text and a
 * logged-in avatar. The base-class views are looked up first, then these, each once per holder. A
 * layout without any of these ids cannot be used with this class.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import nl.brisabex.android.R
import nl.brisabex.android.chat.MessagingImageView

class ImageMessageFromYouViewHolder(view: View) : ImageMessageViewHolder(view) {
    private val imageThumbnailLayout: FrameLayout = itemView.findViewById(R.id.imageThumbnailLayout)
    override fun getImageThumbnailLayout(): FrameLayout = imageThumbnailLayout

    private val imageThumbnail: MessagingImageView = itemView.findViewById(R.id.imageThumbnail)
    override fun getImageThumbnail(): MessagingImageView = imageThumbnail

    private val imageRetryLayout: View = itemView.findViewById(R.id.imageRetryLayout)
    override fun getImageRetryLayout(): View = imageRetryLayout

    private val retryIcon: ImageView = itemView.findViewById(R.id.retryIcon)
    override fun getRetryIcon(): ImageView = retryIcon

    private val imageProcessingProgressBar: ProgressBar = itemView.findViewById(R.id.imageProcessingProgressBar)
    override fun getImageProcessingProgressBar(): ProgressBar = imageProcessingProgressBar

    private val messageTextBottomSpace: Space = itemView.findViewById(R.id.messageTextBottomSpace)
    override fun getMessageTextBottomSpace(): Space = messageTextBottomSpace

    /**
     * These four views are exposed both as fields and through public getters, and both routes
     * return the same cached view.
     */
    internal val sendFailure: TextView = itemView.findViewById(R.id.sendFailure)
    fun getSendFailure(): TextView = sendFailure

    /**
     * This field is backed by the messageReadIndicator id, not by an id that matches the field's
     * own name.
     */
    internal val messageThumbnailReadIndicator: ImageView = itemView.findViewById(R.id.messageReadIndicator)
    fun getMessageThumbnailReadIndicator(): ImageView = messageThumbnailReadIndicator

    /**
     * This field is backed by the chatMessageStateText id.
     */
    private val messageStatusText: TextView = itemView.findViewById(R.id.chatMessageStateText)
    fun getMessageStatusText(): TextView = messageStatusText

    internal val userAvatarLoggedIn: ImageView = itemView.findViewById(R.id.userAvatarLoggedIn)
    fun getUserAvatarLoggedIn(): ImageView = userAvatarLoggedIn
}
