/*
 * Shows one month header. The title goes into the date view and the description into the
 * total-value view. The Void listener can only be null and is ignored.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view;

import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseHeaderListAdapter;

import com.evtetec.android.feature.sellerpayments.databinding.ItemMonthBreakdownListHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MonthHeaderViewHolder extends BaseHeaderListAdapter.BaseViewHolder<MonthBreakdownListWidget.ViewState.HeaderItem, Void> {

    @NonNull
    private final ItemMonthBreakdownListHeaderBinding binding;

    public MonthHeaderViewHolder(@NonNull ItemMonthBreakdownListHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull MonthBreakdownListWidget.ViewState.HeaderItem headerItem, @Nullable Void unused) {
        Intrinsics.checkNotNullParameter(headerItem, "item");
        // The local copy of the field only shortens the two lines that follow.
        ItemMonthBreakdownListHeaderBinding binding = this.binding;
        binding.date.setText(headerItem.getTitle());
        binding.totalValue.setText(headerItem.getDescription());
    }
}
