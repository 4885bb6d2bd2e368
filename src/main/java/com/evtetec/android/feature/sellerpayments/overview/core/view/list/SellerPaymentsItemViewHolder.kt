/*
 * Draws one seller-payment row from a ViewState.Item by pushing its text, badge and end icon into
 * the bound row view. Taps on the row or on its end icon go to the widget's ClickListener along
 * with the item's onClickData.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list

import com.evtetec.android.feature.sellerpayments.databinding.ItemSellerPaymentBinding
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget.ClickListener as Listener
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget.ViewState

/**
 * A view holder for item-view type that deals with [ViewState.Item]
 */
internal class SellerPaymentsItemViewHolder<OnClickData>(private val binding: ItemSellerPaymentBinding) :
    BaseHeaderListAdapter.BaseViewHolder<ViewState.Item<OnClickData>, Listener<OnClickData>>(binding.root) {

    override fun bind(
        item: ViewState.Item<OnClickData>,
        listener: Listener<OnClickData>?,
    ) {
        binding.row.apply {
            setText(item.title, item.value)
            setBadge(item.badge, item.hzFeedbackBadgeType)
            setEndIcon(item.endIconRes, item.endIconTint)
            // When the listener is null, this bind attaches no click handlers.
            listener?.let {
                // If onClickData is null, the handler is still set but the tap reaches no
                // listener.
                setOnClickListener { item.onClickData?.let { listener.onItemClicked(item.onClickData) } }
                setEndIconClickListener { item.onClickData?.let { listener.onEndIconClicked(item.onClickData) } }
            }
        }
    }
}
