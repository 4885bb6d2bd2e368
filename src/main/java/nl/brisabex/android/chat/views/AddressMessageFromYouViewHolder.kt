/*
 * Address-message holder for the user's own messages; besides the three base views it looks up
 * read indicator, status text, avatar and send-failure views. Every lookup runs once at
 * construction, so the inflated layout must contain each of these ids. The extra fields are public
 * so callers can set read state, status and failure display.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import nl.brisabex.android.R

class AddressMessageFromYouViewHolder(view: View) : AddressMessageViewHolder(view) {
    override val chatMessage: TextView = itemView.findViewById(R.id.chatMessage)
    override val addressIcon: ImageView = itemView.findViewById(R.id.addressIcon)
    override val messageTextBottomSpace: Space = itemView.findViewById<Space>(R.id.messageTextBottomSpace)
    val messageReadIndicator: ImageView = itemView.findViewById(R.id.messageReadIndicator)
    val messageStatusText: TextView = itemView.findViewById(R.id.chatMessageStateText)
    val userAvatarLoggedIn: ImageView = itemView.findViewById<ImageView>(R.id.userAvatarLoggedIn)
    val sendFailureIcon: ImageView = itemView.findViewById<ImageView>(R.id.sendFailureIcon)
    val sendFailure: TextView = itemView.findViewById<TextView>(R.id.sendFailure)
}
