/*
 * Shows a compact business-hours summary in which the whole widget is either visible or gone, a
 * line of text for today can be shown or hidden, and a link passes taps to a callback. The binding
 * inflates its layout into this ConstraintLayout when the widget is constructed, and show applies
 * a ViewState each time it is called.
 */
package com.evtetec.android.feature.seller.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BusinessHoursSummaryBinding

/**
 * Business hours summary view. Used to show the business hours of the seller.
 */
class BusinessHoursSummaryWidget : ConstraintLayout {

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Null flags count as false, so a state whose visible is null hides the widget, and GONE hides
     * everything.
     */
    data class ViewState(
        val visible: Boolean?,
        val showToday: Boolean?,
        val todayText: String?
    ) {
        companion object {
            val GONE = ViewState(false, false, null)
        }
    }

    private val binding = BusinessHoursSummaryBinding.inflate(LayoutInflater.from(context), this)

    fun show(viewState: ViewState,
             onClick: (() -> Unit)? = null) {
        visibility = if (viewState.visible == true) View.VISIBLE else View.GONE
        // The listener is replaced on every call, so only the latest onClick fires, and passing
        // none leaves a listener that does nothing.
        binding.link.setOnClickListener {
            onClick?.invoke()
        }

        binding.text.let {
            it.visibility = if (viewState.showToday == true) View.VISIBLE else View.GONE
            // The text is set even while hidden, so a later state that shows it without new text
            // displays null as empty.
            it.text = viewState.todayText
        }
    }
}
