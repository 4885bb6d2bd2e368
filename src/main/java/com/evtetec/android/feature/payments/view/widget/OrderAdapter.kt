/*
 * Shows a list of orders in a RecyclerView, diffing StateItem lists with
 * PaymentSummaryDiffCallback and inflating one order row per item. Each row is bound by
 * OrderViewHolder, which gets the adapter's click and long-click callbacks.
 */
package com.evtetec.android.feature.payments.view.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evtetec.android.core.datamodel.payments.OrderItem
import unnamed.R2

internal class OrderAdapter : ListAdapter<StateItem, OrderViewHolder>(PaymentSummaryDiffCallback()) {

    var onItemClick: ((OrderItem) -> Unit) = {}

    var onLongItemClick: ((OrderItem) -> Unit) = {}

    /**
     * The callbacks are captured here, so reassigning them later only reaches holders created
     * after that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R2.Layout2.payment_summary_order_item, parent, false)
        return OrderViewHolder(view, onItemClick, onLongItemClick)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
