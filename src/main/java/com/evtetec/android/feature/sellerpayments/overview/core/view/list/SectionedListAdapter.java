/*
 * Abstract base for lists that interleave simple text headers with one kind of item row. It fills
 * in the header half of BaseListAdapter, so headers are SimpleHeaderItem entries shown through
 * HeaderViewHolder. Subclasses supply item-holder creation and the item type test. The click
 * listener goes straight to the base adapter, typed to match both holder kinds.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evtetec.android.feature.sellerpayments.databinding.ItemSimpleHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SectionedListAdapter<Item extends BaseListAdapter.ListItem, ItemViewHolder extends BaseListAdapter.BaseViewHolder<Item, ItemClickListener>, ItemClickListener> extends BaseListAdapter<SimpleHeaderItem, HeaderViewHolder<ItemClickListener>, Item, ItemViewHolder, ItemClickListener> {

    /*
     * Default-argument constructor: bit 2 of the mask means the click listener was omitted.
     */
    public SectionedListAdapter(List items, Object clickListener, int mask, DefaultConstructorMarker marker) {
        // The cast is unchecked, and only bit 2 of the mask is read.
        this(items, (ItemClickListener) ((mask & 2) != 0 ? null : clickListener));
    }

    public SectionedListAdapter(@NonNull List<? extends ListItem> items, @Nullable ItemClickListener clickListener) {
        super(items, clickListener);
    }

    @NonNull
    @Override
    public HeaderViewHolder<ItemClickListener> createHeaderViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false so the RecyclerView can attach the header view itself.
        ItemSimpleHeaderBinding itemSimpleHeaderBinding = ItemSimpleHeaderBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemSimpleHeaderBinding, "inflate(...)");
        return new HeaderViewHolder<ItemClickListener>(itemSimpleHeaderBinding);
    }

    @Override
    public boolean isHeaderViewType(@NonNull ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "type");
        // Any other entry is left to the subclass's item test.
        return listItem instanceof SimpleHeaderItem;
    }
}
