/*
 * Binds the image-message views of an already inflated item layout by id and returns them through
 * the getters that ImageMessageViewHolder requires, so shared binding code can treat this holder
 * like any other image-message holder. Each lookup runs once, in the constructor, and is cached in
 * a field. The layout passed in must therefore contain every id used here and in the base class.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space

import nl.brisabex.android.R
import nl.brisabex.android.chat.MessagingImageView

class ImageMessageFromOtherViewHolder(view: View) : ImageMessageViewHolder(view) {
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
}
