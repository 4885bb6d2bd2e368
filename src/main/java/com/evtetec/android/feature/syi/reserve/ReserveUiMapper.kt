/*
 * Turns the form's price type into the reserve widget's view state. The widget is always visible,
 * marked as a reserve price only for the reserved type, and locked only for buy-it-now. The
 * companion GONE mapper ignores the data.
 */
package com.evtetec.android.feature.syi.reserve

import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.price.PriceType

class ReserveUiMapper : BaseUiMapper<ReserveWidget.ViewState>() {

    override fun map(data: Syi2Data): ReserveWidget.ViewState {
        return ReserveWidget.ViewState(
            isVisible = true,
            isReservePrice = data.values.getInt("form_price_type") == PriceType.RESERVED.id,
            isSelectionEnabled = data.values.getInt("form_price_type") != PriceType.BUY_IT_NOW.id
        )
    }

    companion object {
        /**
         * Hidden variant that keeps selection enabled, so it never locks the widget.
         */
        val GONE: BaseUiMapper<ReserveWidget.ViewState> = object : BaseUiMapper<ReserveWidget.ViewState>() {
            override fun map(data: Syi2Data) = ReserveWidget.ViewState(
                isVisible = false,
                isReservePrice = false,
                isSelectionEnabled = true
            )
        }
    }
}
