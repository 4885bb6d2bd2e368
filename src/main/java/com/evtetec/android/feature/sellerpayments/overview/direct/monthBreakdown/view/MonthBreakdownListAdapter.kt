/*
 * Feeds a flat list of header and payment entries into the month breakdown list. The base adapter
 * asks isHeaderViewType and isItemViewType which kind each entry is, then calls the matching
 * create method to inflate a header or payment row. No click listener is wired, so the listener
 * type is Void and null is passed.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evtetec.android.feature.sellerpayments.databinding.ItemMonthBreakdownListBinding
import com.evtetec.android.feature.sellerpayments.databinding.ItemMonthBreakdownListHeaderBinding
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseHeaderListAdapter

internal class MonthBreakdownListAdapter(
    data: List<BaseHeaderListAdapter.BaseItem>,
) : BaseHeaderListAdapter<
    MonthBreakdownListWidget.ViewState.HeaderItem,
    MonthHeaderViewHolder,
    MonthBreakdownListWidget.ViewState.Item,
    MonthBreakdownItemHolder,
    Void
    >(data, null) {

    // Headers are recognised by the HeaderItem type and rows by the Item type, the two types
    // MonthBreakdownListUiMapper adds.
    override fun isHeaderViewType(type: BaseHeaderListAdapter.BaseItem): Boolean {
        return type is MonthBreakdownListWidget.ViewState.HeaderItem
    }

    override fun isItemViewType(type: BaseHeaderListAdapter.BaseItem): Boolean {
        return type is MonthBreakdownListWidget.ViewState.Item
    }

    override fun createHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): MonthHeaderViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ItemMonthBreakdownListHeaderBinding.inflate(inflater, parent, false)
        return MonthHeaderViewHolder(binding)
    }

    override fun createItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): MonthBreakdownItemHolder {
        val binding = ItemMonthBreakdownListBinding.inflate(inflater, parent, false)
        return MonthBreakdownItemHolder(binding)
    }
}
