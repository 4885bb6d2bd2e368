/*
 * Shows one month breakdown entry with title, subtitle and value, each taken straight from the
 * item. The Void listener can only be null and is ignored.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view;

import android.widget.TextView;

import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseListAdapter;

import unnamed.ItemMonthBreakdownBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.TextViewUtils;

public final class MonthItemViewHolder extends BaseListAdapter.BaseViewHolder<MonthBreakdownListWidget.ViewState.Item, Void> {

    @NonNull
    private final ItemMonthBreakdownBinding binding;

    public MonthItemViewHolder(@NonNull ItemMonthBreakdownBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull MonthBreakdownListWidget.ViewState.Item item, @Nullable Void unused) {
        Intrinsics.checkNotNullParameter(item, "item");
        ItemMonthBreakdownBinding binding = this.binding;
        binding.title.setText(item.getTitle());
        TextView subtitle = binding.subtitle;
        // This checks that the bound view is present before it goes to the helper.
        Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
        // Unlike the title and value, the subtitle goes through TextViewUtils.textOrGone instead
        // of setText, so that helper decides how an absent subtitle is shown.
        TextViewUtils.textOrGone(subtitle, item.getSubtitle());
        binding.value.setText(item.getValue());
    }
}
