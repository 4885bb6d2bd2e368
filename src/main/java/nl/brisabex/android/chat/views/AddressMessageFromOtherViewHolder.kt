/*
 * Address-message holder for messages from another sender; it supplies the three abstract views of
 * AddressMessageViewHolder by looking up ids on itemView, and inherits the date header and
 * timestamp lookups.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import nl.brisabex.android.R

class AddressMessageFromOtherViewHolder(view: View) : AddressMessageViewHolder(view) {
    override val chatMessage: TextView = itemView.findViewById(R.id.chatMessage)
    override val addressIcon: ImageView = itemView.findViewById(R.id.addressIcon)
    override val messageTextBottomSpace: Space = itemView.findViewById<Space>(R.id.messageTextBottomSpace)
}
