/*
 * Forwards a PriceInputWidget's callbacks to a BidWidget: focus changes recolor its min-bid block,
 * and price changes go to an optional MinBidListener.
 */
package com.evtetec.android.feature.syi.bid

import com.evtetec.android.feature.syi.price.PriceInputWidget
import com.evtetec.android.feature.syi.util.bgColor

class BidPriceListener(private val listener: BidWidget.MinBidListener?, private val widget: BidWidget) : PriceInputWidget.PriceInputListener {
    override fun onFocusChange(focused: Boolean) {
        widget.minBidBlock.setBackgroundColor(
            bgColor(widget.context, focused),
        )
    }

    override fun onPriceChange(cents: Int) {
        // With a null listener a price change does nothing, and focus recoloring still works.
        listener?.onMinBidSet(cents)
    }
}
