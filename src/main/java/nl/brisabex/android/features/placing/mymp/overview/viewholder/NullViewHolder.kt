/*
 * RecyclerView holder that only wraps its view and binds nothing.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
