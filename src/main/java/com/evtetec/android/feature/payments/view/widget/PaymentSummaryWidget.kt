/*
 * A vertical widget that shows order items in a list, with a notification banner for a
 * running-subscription message. The layout is inflated and the list is wired to its adapter during
 * construction. Callers register click handlers, which are forwarded to the adapter, and then push
 * a State through setSummary whenever the data changes.
 */
package com.evtetec.android.feature.payments.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.payments.OrderItem
import unnamed.AppResources2
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration
import unnamed.PaymentSummaryWidgetBinding

class PaymentSummaryWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Inflating with this as the parent attaches the layout's views straight into this
     * LinearLayout.
     */
    private val binding = PaymentSummaryWidgetBinding.inflate(LayoutInflater.from(context), this)

    private val feedbackNotificationView: FeedbackNotificationView by lazy { binding.orderFeedbackNotificationView }
    private val recyclerView: RecyclerView by lazy { binding.orderRecyclerView }
    private val adapter by lazy { OrderAdapter() }

    init {
        orientation = VERTICAL
        setBackgroundResource(AppResources2.Color2.t1Background03)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The list needs its layout manager and adapter set here, before setSummary first submits
        // items.
        recyclerView.addHorizonDividerDecoration()
    }

    fun setOnItemClick(onItemClick: (OrderItem) -> Unit) {
        // A later call replaces the handler set before.
        adapter.onItemClick = onItemClick
    }

    fun setOnLongItemClick(onLongItemClick: (OrderItem) -> Unit) {
        adapter.onLongItemClick = onLongItemClick
    }

    fun setSummary(state: State) {
        adapter.submitList(state.items)
        // The banner shows only when the message has text; a null or empty message hides it.
        feedbackNotificationView.isVisible = !state.runningSubscriptionMessage.isNullOrEmpty()
        feedbackNotificationView.description = state.runningSubscriptionMessage
    }

    data class State(
        val items: List<Item>,
        val runningSubscriptionMessage: String?,
    ) {
        /**
         * Each row pairs an order with whether it is currently selected.
         */
        data class Item(val orderItem: OrderItem, val selected: Boolean)
    }
}
