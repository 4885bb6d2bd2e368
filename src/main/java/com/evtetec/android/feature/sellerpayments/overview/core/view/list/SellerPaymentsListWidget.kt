/*
 * Custom ConstraintLayout that shows either a vertical, divided list of rows or an empty-state
 * message. initiate must run first: it gives the RecyclerView a divider, a linear layout manager
 * and a SellerPaymentsListAdapter that starts with an empty list and the click listener. show then
 * applies a ViewState, which toggles the whole widget, the list and the message, and hands the
 * state's entries to that adapter.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.designsystem.style.HzFeedbackBadgeType
import unnamed.SellerPaymentsListBinding
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration
import kotlin.jvm.JvmOverloads

class SellerPaymentsListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = SellerPaymentsListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The type is generic over OnClickData, so each screen chooses the payload that comes back for
     * a row.
     */
    interface ClickListener<OnClickData> {
        fun onItemClicked(onClickData: OnClickData)
        fun onEndIconClicked(onClickData: OnClickData)
    }

    fun <OnClickData> initiate(onClick: ClickListener<OnClickData>) {
        binding.recyclerView.addHorizonDividerDecoration()

        val layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.layoutManager = layoutManager

        val adapter = SellerPaymentsListAdapter(
            data = emptyList<BaseHeaderListAdapter.BaseItem>(),
            itemClickedListener = onClick,
        )

        binding.recyclerView.adapter = adapter
    }

    /**
     * This casts the adapter that initiate set, so calling show before initiate fails at the cast.
     * The list and message flags are independent, and the ViewState factories turn on at most one
     * of them.
     */
    fun show(viewState: ViewState) {
        this.visibility = if (viewState.show) VISIBLE else GONE

        binding.recyclerView.visibility = if (viewState.showList) VISIBLE else GONE
        (binding.recyclerView.adapter as SellerPaymentsListAdapter<*>).data = viewState.items
        binding.emptyMessage.visibility = if (viewState.showMessage) VISIBLE else GONE
        binding.emptyMessage.text = viewState.message
    }

    /**
     * Snapshot of what the widget displays, where items mixes header entries and Item rows.
     */
    data class ViewState(
        val show: Boolean,
        val showList: Boolean,
        val items: List<BaseHeaderListAdapter.BaseItem>,
        val showMessage: Boolean,
        val message: String,
    ) {
        companion object {
            /**
             * Hides the whole widget and clears the list and the message text.
             */
            val GONE = ViewState(
                show = false,
                showList = false,
                items = arrayListOf(),
                showMessage = false,
                message = "",
            )
            fun message(message: String) = ViewState(
                show = true,
                showList = false,
                items = arrayListOf(),
                showMessage = true,
                message = message,
            )
            /**
             * Shows only the list, with the message hidden and empty.
             */
            fun list(list: ArrayList<BaseHeaderListAdapter.BaseItem>) = ViewState(
                show = true,
                showList = true,
                items = list,
                showMessage = false,
                message = "",
            )
        }

        /**
         * One list row, whose defaults leave badge, badge type, index, click data and end-icon
         * tint null.
         */
        data class Item<OnClickData>(
            val title: String,
            val value: String,
            val badge: String? = null,
            val hzFeedbackBadgeType: HzFeedbackBadgeType? = null,
            val index: Int? = null,
            val onClickData: OnClickData? = null,
            @DrawableRes val endIconRes: Int = 0,
            @ColorRes val endIconTint: Int? = null,
        ) : BaseHeaderListAdapter.BaseItem
    }
}
