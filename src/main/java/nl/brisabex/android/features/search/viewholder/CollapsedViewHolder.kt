/*
 * View holder wrapping an empty plain View created from the parent's context.
 */
package nl.brisabex.android.features.search.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CollapsedViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(View(parent.context))
