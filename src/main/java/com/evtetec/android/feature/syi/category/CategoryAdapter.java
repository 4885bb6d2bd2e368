/*
 * Feeds a RecyclerView one row per category. setCategories swaps in a new list and redraws every
 * row, and each row's holder is bound to the category at its position.
 */
package com.evtetec.android.feature.syi.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.feature.textinput.Resources2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setCategories is called; the given list is
     * stored by reference, not copied.
     */
    @NonNull private List<CategoriesWidget.ViewState.Category> categories = CollectionsKt.emptyList();

    @Override
    @NonNull
    public CategoryViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(Resources2.Layouts.category_2_list_item, parent, false);

        Intrinsics.checkNotNull(view);

        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(categories.get(position));
    }

    public final void setCategories(@NonNull final List<CategoriesWidget.ViewState.Category> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
        // Every row is rebound, since no per-item change is reported.
        notifyDataSetChanged();
    }
}
