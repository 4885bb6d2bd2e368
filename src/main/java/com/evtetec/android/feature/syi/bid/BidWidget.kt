/*
 * Inflates the bid layout into a FrameLayout and binds it from an immutable ViewState. The show
 * method sets the visibility of the widget, the switch and the min-bid block, the switch state,
 * the error text and, when given, the price. Each show call wires a new BidPriceListener, which
 * also reads minBidBlock to recolor it on focus changes. Toggling the switch shows or hides the
 * min-bid block and reports the new state. Child views come from id-based delegates over the views
 * that init inflates.
 */
package com.evtetec.android.feature.syi.bid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import nl.brisabex.android.R
import com.evtetec.android.feature.syi.price.PriceInputWidget
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

class BidWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
    ) : this(context, null)

    private val bidInputWidget: PriceInputWidget by ViewDelegate.id(R.id.bidInputWidget)

    private val bidSwitch: SwitchCompat by ViewDelegate.id(R.id.bidSwitch)

    /**
     * Internal rather than private so BidPriceListener can change its background when focus
     * changes.
     */
    internal val minBidBlock: View by ViewDelegate.id(R.id.minBidBlock)

    private val errorView: TextView by ViewDelegate.id(R.id.error)

    init {
        View.inflate(
            this@BidWidget.context,
            R.layout.bid_widget,
            this@BidWidget,
        )
    }

    interface MinBidListener {
        fun onMinBidSet(cents: Int)
        fun onMinBidEnabledChanged(enabled: Boolean)
    }

    data class ViewState(
        val isVisible: Boolean,
        val isSwitchVisible: Boolean,
        val isSwitchChecked: Boolean,
        val isMinBidVisible: Boolean,
        val minBidInCents: Int?,
        val errorText: CharSequence?,
    )

    fun show(viewState: ViewState, listener: MinBidListener?) {
        visibility = viewState.isVisible.toVisibility()
        bidSwitch.visibility = viewState.isSwitchVisible.toVisibility()
        minBidBlock.visibility = viewState.isMinBidVisible.toVisibility()
        /**
         * This runs before the change listener below is replaced, so on a repeat show any change
         * here goes to the listener from the previous call; on the first call no listener is
         * attached yet.
         */
        bidSwitch.isChecked = viewState.isSwitchChecked

        errorView.textOrGone(viewState.errorText)

        /**
         * A null price leaves the value the input already shows.
         */
        viewState.minBidInCents?.let { bidInputWidget.setPriceInCents(it.toInt()) }
        /**
         * Replaced on every show, so price and focus callbacks always reach the MinBidListener
         * from the latest call.
         */
        bidInputWidget.listener = (BidPriceListener(listener, this))

        /**
         * Toggling overrides isMinBidVisible until the next show; for example, unchecking hides
         * the block and reports false.
         */
        bidSwitch.setOnCheckedChangeListener { _, isChecked ->
            minBidBlock.visibility = isChecked.toVisibility()
            listener?.onMinBidEnabledChanged(isChecked)
        }
    }
}
