/*
 * Binds one seller-payment row into its inflated layout: title and value text, a badge with its
 * type, and an end icon with its tint. When a listener is given, it also installs two separate
 * click handlers, one for the whole row and one for the end icon. Both handlers forward the row's
 * click data and do nothing when that data is null.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list;

import com.evtetec.android.feature.sellerpayments.databinding.ItemSellerPaymentBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClickableItemViewHolder<OnClickData> extends BaseListAdapter.BaseViewHolder<SellerPaymentsListWidget.SellerPaymentsRows.SellerPaymentsRow<OnClickData>, SellerPaymentsListWidget.SellerPaymentsClickListener<OnClickData>> {

    @NonNull
    private final ItemSellerPaymentBinding binding;

    public ClickableItemViewHolder(@NonNull ItemSellerPaymentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull SellerPaymentsListWidget.SellerPaymentsRows.SellerPaymentsRow<OnClickData> item, @Nullable SellerPaymentsListWidget.SellerPaymentsClickListener<OnClickData> clickListener) {
        Intrinsics.checkNotNullParameter(item, "item");

        binding.row.setText(item.getTitle(), item.getValue());
        binding.row.setBadge(item.getBadge(), item.getHzFeedbackBadgeType());
        binding.row.setEndIcon(item.getEndIconRes(), item.getEndIconTint());

        if (clickListener != null) {
            // The click data is read when the click happens, not at bind time, and is checked for
            // null before the listener is called.
            binding.row.setOnClickListener(view -> {
                if (item.getOnClickData() != null) {
                    clickListener.onItemClicked(item.getOnClickData());
                }
            });
            // A tap on the end icon goes to onEndIconClicked instead of onItemClicked, so the two
            // actions stay distinct.
            binding.row.setEndIconClickListener(v -> {
                if (item.getOnClickData() != null) {
                    clickListener.onEndIconClicked(item.getOnClickData());
                }
            });
        }
    }
}
