/*
 * Shows the total of a price breakdown as a single amount string on a fixed background. init
 * builds a starting state that keeps the current visibility and sets an empty amount, then sends
 * it through show(). Later updates from PriceBreakdown go through the same show() method.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AppResources
import com.evtetec.android.feature.p2ppayments.databinding.PriceBreakdownSummaryBinding

class PriceBreakdownSummary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PriceBreakdownSummaryBinding = PriceBreakdownSummaryBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Visibility is read from the view, so an XML-declared visibility is kept while the amount
        // text starts out empty.
        val viewState = ViewState(
            visible = visibility == View.VISIBLE,
            amount = "",
        )

        setBackgroundResource(AppResources.ChromeTabSettings.signalInfoDefaultInverse)

        show(viewState)
    }

    fun show(viewState: ViewState) {
        // GONE removes the total from the layout entirely instead of leaving a blank gap.
        visibility = if (viewState.visible) View.VISIBLE else View.GONE

        binding.amount.setText(viewState.amount)
    }

    data class ViewState(
        val visible: Boolean,
        val amount: String,
    ) {
        companion object {
            /**
             * Hidden preset used as the default summary in PriceBreakdown.ViewState.
             */
            val GONE = ViewState(
                visible = false,
                amount = "",
            )
        }
    }
}
