/*
 * Default text-message holder for messages from another sender; it overrides the date header,
 * message text, bottom space, action container and both action buttons by id lookups on itemView,
 * while the timestamp comes from the base class.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.Space
import android.widget.TextView
import nl.brisabex.android.R

class DefaultMessageFromOtherViewHolder(view: View) : DefaultMessageViewHolder(view) {
    override val chatDateTimeHeader: TextView = itemView.findViewById(R.id.chatDateTimeHeader)
    override val chatMessage: TextView = itemView.findViewById(R.id.chatMessage)
    override val messageTextBottomSpace: Space = itemView.findViewById(R.id.messageTextBottomSpace)
    override val messageActionViews: View = itemView.findViewById(R.id.messageActionViews)
    override val actionView1: TextView = itemView.findViewById(R.id.actionView1)
    override val actionView2: TextView = itemView.findViewById(R.id.actionView2)
}
