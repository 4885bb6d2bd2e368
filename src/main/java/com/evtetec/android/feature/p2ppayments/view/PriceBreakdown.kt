/*
 * Stacks four price rows and a total summary vertically, and fills them from a single ViewState.
 * show() hands each ViewState field to its matching child view, so that each child decides on its
 * own whether it is visible and what it displays.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evtetec.android.feature.p2ppayments.databinding.PriceBreakdownBinding

class PriceBreakdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding inflates the layout with this view as its parent, so the rows and the summary
     * become direct children of this LinearLayout.
     */
    private val binding: PriceBreakdownBinding = PriceBreakdownBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Every call replaces the whole display. Any part still at its GONE default is hidden, even if
     * an earlier call showed it.
     */
    fun show(viewState: ViewState) {
        binding.item.show(viewState.item)
        binding.shipping.show(viewState.shipping)
        binding.buyerProtection.show(viewState.buyerProtection)
        binding.serviceCost.show(viewState.serviceCost)
        binding.total.show(viewState.summary)
    }

    /**
     * All fields default to GONE, so ViewState() hides every row and the total, and callers only
     * need to set the parts they want to show.
     */
    data class ViewState(
        val item: PriceBreakdownRow.ViewState = PriceBreakdownRow.ViewState.GONE,
        val shipping: PriceBreakdownRow.ViewState = PriceBreakdownRow.ViewState.GONE,
        val buyerProtection: PriceBreakdownRow.ViewState = PriceBreakdownRow.ViewState.GONE,
        val serviceCost: PriceBreakdownRow.ViewState = PriceBreakdownRow.ViewState.GONE,
        val summary: PriceBreakdownSummary.ViewState = PriceBreakdownSummary.ViewState.GONE,
    )
}
