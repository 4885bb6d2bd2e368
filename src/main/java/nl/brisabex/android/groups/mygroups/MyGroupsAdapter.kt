/*
 * Shows a fixed list of groups in a RecyclerView, one my_group_item row each, loading each avatar
 * through the given ImageManager and opening the group's data screen on tap. Rows are read by
 * position from the list, which this adapter never changes.
 */
package nl.brisabex.android.groups.mygroups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.LocoGroup
import nl.brisabex.android.groups.GroupDataActivity
import com.evtetec.android.core.utils.images.ImageManager

class MyGroupsAdapter(private val myGroups: List<LocoGroup>, private val imageManager: ImageManager) : RecyclerView.Adapter<MyGroupViewHolder>() {

    override fun getItemCount() = myGroups.size

    override fun onBindViewHolder(holder: MyGroupViewHolder, position: Int) {
        val group = myGroups[position]
        // Comparing with true makes a null badge hide the view just like false.
        holder.myGroupBadge.visibility = if (group.badge == true) View.VISIBLE else View.GONE
        imageManager.loadBitmapInBackgroundWithoutFit(group.avatarUrl, holder.myGroupIcon, R.drawable.no_image, null)
        // The listener captures this row's group, so a recycled holder gets a fresh listener on
        // each bind; a null name is passed on as an empty string.
        holder.itemView.setOnClickListener { holder.itemView.context.startActivity(GroupDataActivity.getLaunchIntent(holder.itemView.context, group.groupId, group.name
                ?: "", false)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        return MyGroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.my_group_item, parent, false))
    }
}
