/*
 * List adapter for seller-payment rows arranged in sections. SectionedListAdapter supplies the
 * header half, and this class adds row view-holder creation and the test that picks out row items.
 * The constructor's optional click listener travels to the base adapter for its view holders.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.feature.sellerpayments.databinding.ItemSellerPaymentBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClickableItemListAdapter<OnClickData> extends SectionedListAdapter<SellerPaymentsListWidget.SellerPaymentsRows.SellerPaymentsRow<OnClickData>, ClickableItemViewHolder<OnClickData>, SellerPaymentsListWidget.SellerPaymentsClickListener<OnClickData>> {

    // Default-argument constructor: bit 2 of the mask means the click listener was omitted.
    public ClickableItemListAdapter(List items, SellerPaymentsListWidget.SellerPaymentsClickListener itemClickListener, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored. Mask 2 forwards null, while mask 0 forwards the given
        // listener.
        this(items, (mask & 2) != 0 ? null : itemClickListener);
    }

    /**
     * The items may mix header and row entries, and the listener may be null.
     */
    public ClickableItemListAdapter(@NonNull List<? extends ListItem> items, @Nullable SellerPaymentsListWidget.SellerPaymentsClickListener<OnClickData> itemClickListener) {
        super(items, itemClickListener);
    }

    @Override
    @NonNull
    public ClickableItemViewHolder<OnClickData> createItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the item view itself when it lays
        // it out.
        ItemSellerPaymentBinding itemBinding = ItemSellerPaymentBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new ClickableItemViewHolder<>(itemBinding);
    }

    @Override
    public boolean isItemViewType(@NonNull ListItem type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The match uses the raw row class, so the OnClickData type argument is not checked at
        // runtime.
        return type instanceof SellerPaymentsListWidget.SellerPaymentsRows.SellerPaymentsRow;
    }
}
