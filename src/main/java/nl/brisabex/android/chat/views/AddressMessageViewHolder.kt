/*
 * Base holder for address-message rows: subclasses supply the message text, icon and bottom space,
 * while the date header and timestamp are found here by id and may be overridden.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

abstract class AddressMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract val chatMessage: TextView
    abstract val addressIcon: ImageView
    open val chatDateTimeHeader: TextView = itemView.findViewById(R.id.chatDateTimeHeader)
    open val chatMessageTimestamp: TextView = itemView.findViewById(R.id.chatMessageTimestamp)
    abstract val messageTextBottomSpace: Space
}
