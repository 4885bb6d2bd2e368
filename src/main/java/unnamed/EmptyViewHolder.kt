package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for a view type the list does not know: an empty view that shows nothing.
 */
class EmptyViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(View(parent.context))
