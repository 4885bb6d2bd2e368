/*
 * Displays category items in a RecyclerView. setCategories swaps in a new list and triggers a full
 * rebind, getItemCount reports that list's size, and each row inflates a list-item layout whose
 * holder is bound to the item at its position.
 */
package com.evtetec.android.feature.instantmatch.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import unnamed.ResourceIds11;

/**
 * This Adapter shows the category items of the categories widget as a list.
 */
public final class CategoryListAdapter extends RecyclerView.Adapter<CategoriesL1ViewHolder> {
    /**
     * Starts empty, so getItemCount returns zero before setCategories is first called.
     */
    private List<CategoriesWidgetCopy.ViewState.CategoryItem> categories = Collections.emptyList();

    @Override
    public CategoriesL1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoriesL1ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(ResourceIds11.layout.category_2_list_item_copy, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(CategoriesL1ViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public final void setCategories(List<CategoriesWidgetCopy.ViewState.CategoryItem> categories) {
        // Stores the caller's list reference as is, so later changes to that list also change what
        // the adapter reads.
        this.categories = categories;
        // Rebinds every row, since no diff is computed between the old and new lists.
        notifyDataSetChanged();
    }
}
