/*
 * Tells DiffUtil how payment summary rows change. Two rows count as the same item when their order
 * items share an ad URN. Their contents match only when the whole StateItem is equal, so a changed
 * row with the same URN is updated in place.
 */
package com.evtetec.android.feature.payments.view.widget;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class PaymentSummaryDiffCallback extends DiffUtil.ItemCallback<PaymentSummaryWidget.State.StateItem> {

    @Override
    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(@NonNull PaymentSummaryWidget.State.StateItem oldItem,
            @NonNull PaymentSummaryWidget.State.StateItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull PaymentSummaryWidget.State.StateItem oldItem,
            @NonNull PaymentSummaryWidget.State.StateItem newItem) {
        // Both items must have a non-null order item.
        return Intrinsics.areEqual(oldItem.getOrderItem().getAdUrn(), newItem.getOrderItem().getAdUrn());
    }
}
