/*
 * Adapter for the month breakdown list, built directly on BaseListAdapter with both halves defined
 * here. HeaderItem entries become MonthHeaderViewHolder rows, and Item entries become
 * MonthItemViewHolder rows. The listener type is Void and the constructor passes null, so neither
 * holder gets a usable listener and no click handlers are installed.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseListAdapter;

import unnamed.ItemMonthBreakdownBinding;
import com.evtetec.android.feature.sellerpayments.databinding.ItemMonthBreakdownListHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class MonthBreakdownAdapter extends BaseListAdapter<MonthBreakdownListWidget.ViewState.HeaderItem, MonthHeaderViewHolder, MonthBreakdownListWidget.ViewState.Item, MonthItemViewHolder, Void> {

    public MonthBreakdownAdapter(@NonNull List<? extends ListItem> items) {
        // Void can hold only null, so null is the one listener this adapter can carry.
        super(items, null);
    }

    @Override
    @NonNull
    public MonthHeaderViewHolder createHeaderViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The header layout is inflated without attaching it, leaving the RecyclerView to add it
        // to the parent.
        ItemMonthBreakdownListHeaderBinding headerBinding = ItemMonthBreakdownListHeaderBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
        return new MonthHeaderViewHolder(headerBinding);
    }

    @Override
    public boolean isHeaderViewType(@NonNull ListItem type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Entries are sorted by their runtime class: HeaderItem for headers here, and Item in
        // isItemViewType below.
        return type instanceof MonthBreakdownListWidget.ViewState.HeaderItem;
    }

    @Override
    @NonNull
    public MonthItemViewHolder createItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // As with headers, the view is not attached here.
        ItemMonthBreakdownBinding itemBinding = ItemMonthBreakdownBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new MonthItemViewHolder(itemBinding);
    }

    @Override
    public boolean isItemViewType(@NonNull ListItem type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return type instanceof MonthBreakdownListWidget.ViewState.Item;
    }
}
