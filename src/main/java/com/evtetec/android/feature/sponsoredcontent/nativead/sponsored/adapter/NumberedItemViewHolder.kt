/*
 * Holds the number, title and body TextViews of a numbered list item, looked up by id once when
 * the holder is created so binding code can set them without repeated lookups.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.feature.sponsoredcontent.R

class NumberedItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val numberCountView: TextView = itemView.findViewById(R.id.numberCountView)
    val listItemTitleView: TextView = itemView.findViewById(R.id.listItemTitleView)
    val listItemBodyView: TextView = itemView.findViewById(R.id.listItemBodyView)
}
