/*
 * Decides whether the seller's buyer protection widget shows at all. It stays gone unless
 * protection is flagged available, the form does not blacklist it, and the chosen shipping option
 * needs shipping info. Only then is the subclass's mapToViewState called to build the visible
 * state.
 */
package com.evtetec.android.feature.syi.buyerprotection

import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget

abstract class BaseBuyerProtectionUiMapper : BaseUiMapper<BuyerProtectionSellerWidget.ViewState>() {

    override fun map(data: Syi2Data): BuyerProtectionSellerWidget.ViewState {
        val isAvailable = data.values.getBoolean("form_buyer_protection_available")

        // A missing form counts as not blacklisted.
        val isBlackListed = data.form?.isBuyerProtectionBlackListed ?: false

        val shippingMethods = data.form?.shipping
        val shippingOptionId = data.values.getString("form_shipping_option")
        // With no shipping methods or no matching option, the result is null, so protection is
        // hidden.
        val selectedShipping = shippingMethods?.findValue(shippingOptionId)
        val isShippingAddressRequired = selectedShipping?.shippingInfoRequired == true

        return when {
            !isAvailable || isBlackListed || !isShippingAddressRequired ->
                BuyerProtectionSellerWidget.ViewState.Gone

            else -> mapToViewState(data)
        }
    }

    abstract fun mapToViewState(data: Syi2Data): BuyerProtectionSellerWidget.ViewState
}
