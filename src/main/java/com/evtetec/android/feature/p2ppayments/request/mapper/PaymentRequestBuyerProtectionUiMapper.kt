/*
 * Turns a payment request model into the buyer protection widget state. The widget shows only when
 * protection is available and not blacklisted, eligibility is known, and shipping is set and not
 * pickup.
 */
package com.evtetec.android.feature.p2ppayments.request.mapper

import nl.brisabex.android.datamodel.chat.payment.isPickup
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.p2ppayments.request.model.MakePaymentRequestModel
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionSellerWidget.ViewState

class PaymentRequestBuyerProtectionUiMapper : BaseUiMapper<MakePaymentRequestModel, ViewState>() {
    override fun map(input: MakePaymentRequestModel): ViewState = input.buyerProtection.run {
        if (available && input.shippingService != null && !input.shippingService.isPickup() && allowedInSYI != null && !isBlackListed) {
            // When protection is allowed in SYI, the widget shows fixed info. Otherwise the buyer
            // gets a checkbox.
            if (allowedInSYI) {
                ViewState.Info(major = false)
            } else {
                ViewState.Checkable(isChecked, isNew)
            }
        } else {
            ViewState.Gone
        }
    }
}
