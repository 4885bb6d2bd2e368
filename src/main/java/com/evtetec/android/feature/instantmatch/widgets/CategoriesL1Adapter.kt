/*
 * Feeds a RecyclerView with category items: each row inflates one shared layout and hands its item
 * to the holder's bind.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

internal class CategoriesL1Adapter : RecyclerView.Adapter<CategoriesL1ViewHolder>() {
    private var categories: List<CategoriesWidgetCopy.ViewState.CategoryItem> = emptyList()

    override fun getItemCount() = categories.size

    /**
     * Replaces the held list outright and redraws every row, so callers pass the full list each
     * time; an empty list clears the view.
     */
    fun setCategories(categories: List<CategoriesWidgetCopy.ViewState.CategoryItem>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoriesL1ViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesL1ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_2_list_item_copy, parent, false)
        return CategoriesL1ViewHolder(view)
    }
}
