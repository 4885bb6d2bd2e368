/*
 * Builds the bid widget's state from the form values. The price type read from the values decides
 * whether bidding is enabled, available and generally on. The minimum bid and its validation error
 * are passed through unchanged.
 */
package com.evtetec.android.feature.syi.bid

import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.price.PriceType
import com.evtetec.android.feature.syi.util.toErrorMessage

class BidUiMapper : BaseUiMapper<BidWidget.ViewState>() {

    override fun map(data: Syi2Data): BidWidget.ViewState {
        // The !! throws when the values hold no price type, so every form handled here must carry
        // one.
        val priceTypeId = data.values.getInt("form_price_type")!!
        val priceType = PriceType.byId(priceTypeId)

        val minBid = data.values.getInt("form_min_bid")

        val minBidErrorId = validators.validate("form_min_bid", data)

        // Only the reserved price type disables bidding; every other type leaves bidEnabled true.
        val bidDisabled = priceTypeId == PriceType.RESERVED.id

        // Fast-bid is excluded even when its price type allows bids.
        val isBidAvailable = priceType.bidEnabled && priceType != PriceType.FAST_BID

        // A missing flag counts as true, so the switch shows unless the values turn it off.
        val isBidEnabled = data.values.getBoolean("form_bid_enabled", true)

        val isBidGeneralEnabled = priceType.bidEnabled && isBidEnabled

        return BidWidget.ViewState(
            bidEnabled = !bidDisabled,
            bidAvailable = isBidAvailable,
            showSwitch = isBidEnabled,
            bidGeneralEnabled = isBidGeneralEnabled,
            minBid = minBid,
            minBidError = minBidErrorId.toErrorMessage(stringProvider, resourcesProvider),
        )
    }
}
