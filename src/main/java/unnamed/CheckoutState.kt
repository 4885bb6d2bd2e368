/*
 * Holds the buyer checkout screen state as an immutable data class. Four error flags and
 * validationPerformed decide whether submission is allowed. totalCost adds up the costs in
 * paymentCosts together with the buyer protection cost, which counts only when protection is
 * selected. isBrenger and brengerPrice are stored here but take no part in canSubmit or totalCost.
 */
package unnamed

import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.feature.p2ppayments.checkout.BuyerProtectionState
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions

data class CheckoutState(
    val paymentCosts: PaymentCostInfoForBuyer? = null,
    val buyerProtectionState: BuyerProtectionState? = null,
    val infoModalModel: BpInfoArgs? = null,
    val paymentOptions: PaymentOptions? = null,
    val address: UserAddress? = null,
    val servicePoint: SelectedServicePoint? = null,
    val selectedIssuer: PaymentOptionIssuer? = null,
    val validationPerformed: Boolean = false,
    val loading: Boolean = false,
    val issuerError: Boolean = false,
    val addressError: Boolean = false,
    val servicePointError: Boolean = false,
    val isBrenger: Boolean = false,
    val brengerPrice: Int = 0,
    val brengerError: Boolean = false,
) {
    // Only counted when buyer protection is selected.
    val buyerProtectionCost: Long? = buyerProtectionState?.takeIf { it.selected }?.buyerProtection?.cost
    /**
     * loading and isBrenger are not checked, so submission is possible while loading is true.
     */
    val canSubmit: Boolean get() = validationPerformed && !issuerError && !addressError && !servicePointError && !brengerError
    /**
     * Returns 0 when paymentCosts is null. Example: item 1000, buyer service 50, selected
     * protection 200 and shipping 695 give 1945; with protection unselected, the total is 1745.
     */
    val totalCost: Long
        get() {
            var total = 0L
            paymentCosts?.let {
                // Once paymentCosts is present, costs.service must be non-null or the !! throws
                // NullPointerException; missing shipping counts as 0.
                total += (it.costs.item + it.costs.service!!.buyer + (buyerProtectionCost ?: 0L) + (it.shippingService?.cost ?: 0L))
            }

            return total
        }

    /**
     * Prints the prefix "State(" rather than the class name and lists only constructor fields, not
     * the derived properties.
     */
    override fun toString(): String =
        "State(paymentCosts=$paymentCosts, buyerProtectionState=$buyerProtectionState, " +
            "infoModalModel=$infoModalModel, paymentOptions=$paymentOptions, address=$address, " +
            "servicePoint=$servicePoint, selectedIssuer=$selectedIssuer, validationPerformed=$validationPerformed, " +
            "loading=$loading, issuerError=$issuerError, addressError=$addressError, " +
            "servicePointError=$servicePointError, isBrenger=$isBrenger, brengerPrice=$brengerPrice, " +
            "brengerError=$brengerError)"
}
