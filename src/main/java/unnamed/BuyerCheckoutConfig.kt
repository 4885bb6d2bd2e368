package unnamed

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions

/**
 * Output is labelled CheckoutConfig, not BuyerCheckoutConfig, and lists all three properties in
 * declaration order.
 */
data class BuyerCheckoutConfig(
    val paymentOptions: PaymentOptions,
    val kycState: KycState,
    val lastUsedAddress: UserAddress? = null,
) {
    override fun toString(): String =
        "CheckoutConfig(paymentOptions=$paymentOptions, kycState=$kycState, lastUsedAddress=$lastUsedAddress)"
}
