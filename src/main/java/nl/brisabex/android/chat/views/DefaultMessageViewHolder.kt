/*
 * Base holder for default text messages; only the timestamp is found here by id, and subclasses
 * must supply the header, message, spacer, action container and both action buttons.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

abstract class DefaultMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract val chatDateTimeHeader: TextView
    abstract val chatMessage: TextView
    val chatMessageTimestamp: TextView = itemView.findViewById(R.id.chatMessageTimestamp)
    abstract val messageTextBottomSpace: Space
    abstract val messageActionViews: View
    abstract val actionView1: TextView
    abstract val actionView2: TextView
}
