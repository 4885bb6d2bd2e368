/*
 * A constraint-layout widget that draws a ViewState. It shows or hides the recycler list and the
 * empty message from two separate flags. It fills the list with header and item rows through
 * MonthBreakdownListAdapter. The fragment calls show with each new state.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.MonthBreakdownBinding
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseHeaderListAdapter
import java.util.ArrayList

internal class MonthBreakdownListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this widget as the parent, so the layout's views become its children.
     */
    private val binding = MonthBreakdownBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call makes a new layout manager and adapter, so the whole list is rebuilt rather than
     * updated in place. The two flags are independent, so both the list and the message, or
     * neither, may show.
     */
    fun show(viewState: ViewState) {
        binding.daysRecyclerView.apply {
            visibility = if (viewState.showList) View.VISIBLE else View.GONE
            layoutManager = LinearLayoutManager(context)
            adapter = MonthBreakdownListAdapter(viewState.items)
        }
        binding.emptyMessage.visibility = if (viewState.showMessage) View.VISIBLE else View.GONE
    }

    /**
     * Items may mix HeaderItem and Item entries; an Item's subtitle may be null.
     */
    data class ViewState(
        val showList: Boolean,
        val items: ArrayList<BaseHeaderListAdapter.BaseItem>,
        val showMessage: Boolean
    ) {
        data class HeaderItem(val title: String, val description: String) : BaseHeaderListAdapter.BaseItem
        data class Item(val title: String, val subtitle: String?, val value: String) : BaseHeaderListAdapter.BaseItem
    }
}
