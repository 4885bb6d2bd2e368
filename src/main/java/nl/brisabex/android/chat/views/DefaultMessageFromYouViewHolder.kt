/*
 * Default holder for the user's own messages, built from a view binding instead of id lookups. The
 * base class still finds the timestamp by id on binding.root, so that id must exist in the layout.
 * Action views and read-state views come from nested bindings, and the extra public fields expose
 * read indicator, status text, send failure and avatar for callers to set.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import nl.brisabex.android.databinding.ChatMessageItemYouBinding

class DefaultMessageFromYouViewHolder(binding: ChatMessageItemYouBinding) : DefaultMessageViewHolder(binding.root) {
    override val chatDateTimeHeader: TextView = binding.dateTimeHeader.chatDateTimeHeader
    override val chatMessage: TextView = binding.chatMessage
    override val messageTextBottomSpace: Space = binding.messageTextBottomSpace
    override val messageActionViews: View = binding.messageActionViews.root
    override val actionView1: TextView = binding.messageActionViews.actionView1
    override val actionView2: TextView = binding.messageActionViews.actionView2
    val messageReadIndicator: ImageView = binding.chatMessageTimestampWithState.messageReadIndicator
    val messageStatusText: TextView = binding.chatMessageTimestampWithState.chatMessageStateText
    val sendFailure: TextView = binding.sendFailure
    val sendFailureIcon: ImageView = binding.sendFailureIcon
    val avatar: ImageView = binding.userAvatarLoggedIn
}
