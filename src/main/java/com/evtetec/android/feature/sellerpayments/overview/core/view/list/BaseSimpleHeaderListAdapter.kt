/*
 * Fills in the header half of BaseHeaderListAdapter. Any SimpleHeaderItem in the data is treated
 * as a header and drawn with the simple-header layout. Subclasses still have to recognise and
 * build their own item rows.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evtetec.android.feature.sellerpayments.databinding.ItemSimpleHeaderBinding

/**
 * A base header list adapter that deals with [SimpleHeaderItem] as the header item
 */
internal abstract class BaseSimpleHeaderListAdapter<Item : BaseHeaderListAdapter.BaseItem, ItemViewHolder : BaseHeaderListAdapter.BaseViewHolder<Item, ItemClickListener>, ItemClickListener : Any>(data: List<BaseHeaderListAdapter.BaseItem>, itemClickedListener: ItemClickListener? = null) :
    BaseHeaderListAdapter<SimpleHeaderItem, HeaderViewHolder<ItemClickListener>, Item, ItemViewHolder, ItemClickListener>(data, itemClickedListener) {

    /**
     * Only the runtime type decides, so a SimpleHeaderItem counts as a header wherever it sits in
     * data.
     */
    override fun isHeaderViewType(type: BaseHeaderListAdapter.BaseItem) = type is SimpleHeaderItem

    override fun createHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): HeaderViewHolder<ItemClickListener> {
        // Inflates against parent to get layout params but does not attach the view, so adding it
        // stays with the list.
        return HeaderViewHolder(ItemSimpleHeaderBinding.inflate(inflater, parent, false))
    }
}
