/*
 * Completes the seller-payments list adapter. Headers come from BaseSimpleHeaderListAdapter, and
 * every ViewState.Item gets a SellerPaymentsItemViewHolder. The optional listener passed at
 * construction goes to the base, which supplies it when rows are bound.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evtetec.android.feature.sellerpayments.databinding.ItemSellerPaymentBinding
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget.ClickListener as Listener
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget.ViewState

internal class SellerPaymentsListAdapter<OnClickData>(data: List<BaseHeaderListAdapter.BaseItem>, itemClickedListener: Listener<OnClickData>? = null) :
    BaseSimpleHeaderListAdapter<ViewState.Item<OnClickData>, SellerPaymentsItemViewHolder<OnClickData>, Listener<OnClickData>>(data, itemClickedListener) {

    override fun isItemViewType(type: BaseHeaderListAdapter.BaseItem): Boolean {
        // The star projection is needed because OnClickData is erased at runtime, so items
        // carrying any payload type match here.
        return type is ViewState.Item<*>
    }

    override fun createItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): SellerPaymentsItemViewHolder<OnClickData> {
        return SellerPaymentsItemViewHolder(ItemSellerPaymentBinding.inflate(inflater, parent, false))
    }
}
