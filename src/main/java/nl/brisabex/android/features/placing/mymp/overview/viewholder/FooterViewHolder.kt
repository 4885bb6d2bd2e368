/*
 * Footer row holder that wraps its view and adds no binding of its own.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
