/*
 * Shows a flat list of category view states in a RecyclerView: setCategories swaps the backing
 * list and asks for a full rebind, and each row inflates one item layout and hands its category to
 * CategoriesL1ViewHolder.bind.
 */
package com.evtetec.android.feature.syi.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.feature.syi.R
import com.evtetec.android.feature.syi.category.CategoriesWidget.ViewState

internal class CategoriesL1Adapter : RecyclerView.Adapter<CategoriesL1ViewHolder>() {

    private var categories = emptyList<ViewState.Category>()

    override fun getItemCount() = categories.size

    /**
     * Replaces the whole list and redraws every row, since no per-item diff is computed.
     */
    fun setCategories(categories: List<ViewState.Category>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: CategoriesL1ViewHolder,
        position: Int,
    ) {
        val category = categories[position]
        holder.bind(category)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = CategoriesL1ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.category_2_list_item, parent, false),
    )
}
