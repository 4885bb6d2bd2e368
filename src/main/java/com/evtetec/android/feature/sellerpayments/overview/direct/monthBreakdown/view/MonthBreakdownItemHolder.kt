/*
 * Fills one payment row of the month breakdown list from its view state item, setting the title,
 * an optional subtitle and an already formatted amount.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view

import com.evtetec.android.core.utils.textOrGone
import com.evtetec.android.feature.sellerpayments.databinding.ItemMonthBreakdownListBinding
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseHeaderListAdapter

internal class MonthBreakdownItemHolder(
    private val binding: ItemMonthBreakdownListBinding
) : BaseHeaderListAdapter.BaseViewHolder<MonthBreakdownListWidget.ViewState.Item, Void>(binding.root) {

    override fun bind(item: MonthBreakdownListWidget.ViewState.Item, listener: Void?) {
        with(binding) {
            title.text = item.title
            // The subtitle goes through textOrGone rather than a plain assignment because it
            // carries the ad title, which can be null.
            subtitle.textOrGone(item.subtitle)
            value.text = item.value
        }
    }
}
