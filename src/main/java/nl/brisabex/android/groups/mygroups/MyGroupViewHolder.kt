/*
 * Keeps the icon and badge views of one group item, looked up once when the holder is built.
 */
package nl.brisabex.android.groups.mygroups

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

class MyGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val myGroupIcon: ImageView = itemView.findViewById(R.id.myGroupIcon)
    val myGroupBadge: ImageView = itemView.findViewById(R.id.myGroupBadge)
}
