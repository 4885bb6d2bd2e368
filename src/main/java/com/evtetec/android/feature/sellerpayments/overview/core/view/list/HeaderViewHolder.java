/*
 * Holds a simple section header and puts its text into the header label. The listener type
 * parameter only matches the adapter's generic signature, since bind ignores the listener.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list;

import com.evtetec.android.feature.sellerpayments.databinding.ItemSimpleHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HeaderViewHolder<ItemClickListener> extends BaseHeaderListAdapter.BaseViewHolder<SimpleHeaderItem, ItemClickListener> {

    @NonNull
    private final ItemSimpleHeaderBinding binding;

    public HeaderViewHolder(@NonNull ItemSimpleHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull SimpleHeaderItem item, @Nullable ItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(item, "item");
        binding.headerViewLabel.setText(item.getHeader());
    }
}
