/*
 * Caches the title, body, timestamp and date-header views of an attachment fallback row from its
 * binding, which also stays public for direct access.
 */
package nl.brisabex.android.chat.views

import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.databinding.AttachmentFallbackBinding

@StabilityInferred(parameters = 0)
class UnknownAttachmentViewHolder(val binding: AttachmentFallbackBinding) : RecyclerView.ViewHolder(binding.root) {

    val attachmentNotSupportedTitle: TextView
    val attachmentNotSupportedBody: TextView
    val chatMessageTimestampView: TextView
    val chatDateTimeHeader: TextView

    init {
        val attachmentNotSupportedTitle = binding.attachmentFallbackCardView.attachmentNotSupportedTitle
        // The local has the same name as the property, so this is needed to assign the field
        // rather than the local.
        this.attachmentNotSupportedTitle = attachmentNotSupportedTitle

        val attachmentNotSupportedBody = binding.attachmentFallbackCardView.attachmentNotSupportedBody
        this.attachmentNotSupportedBody = attachmentNotSupportedBody

        val chatMessageTimestampView = binding.chatMessageTimestamp.chatMessageTimestamp
        this.chatMessageTimestampView = chatMessageTimestampView

        // Unlike the timestamp, the header is taken from the include's root, so the included
        // layout's root must itself be a TextView to match this field's type.
        val chatDateTimeHeader = binding.chatDateTimeHeader.root
        this.chatDateTimeHeader = chatDateTimeHeader
    }
}
