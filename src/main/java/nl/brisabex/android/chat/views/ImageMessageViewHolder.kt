/*
 * Defines what every image-message holder must provide: six abstract getters for thumbnail, retry,
 * progress and spacing views, plus two text views that every such layout shares. Subclasses back
 * the getters with their own fields, and those fields are set only after this constructor returns.
 * The abstract getters must not be called while the base class is still being constructed.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.chat.MessagingImageView

abstract class ImageMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun getImageThumbnailLayout(): FrameLayout

    abstract fun getImageThumbnail(): MessagingImageView

    abstract fun getImageRetryLayout(): View

    abstract fun getRetryIcon(): ImageView

    abstract fun getImageProcessingProgressBar(): ProgressBar

    abstract fun getMessageTextBottomSpace(): Space

    internal val chatDateTimeHeader: TextView = itemView.findViewById(R.id.chatDateTimeHeader)
    open fun getChatDateTimeHeader(): TextView = chatDateTimeHeader

    internal val chatMessageTimestamp: TextView = itemView.findViewById(R.id.chatMessageTimestamp)
    open fun getChatMessageTimestamp(): TextView = chatMessageTimestamp
}
