/*
 * Checkout settings whose fields all default to null, unlike CheckoutConfig, which requires
 * payment options and KYC state.
 */
package nl.brisabex.android.datamodel.chat.payment

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.UserAddress

data class ApiCheckoutConfig(
    val paymentOptions: PaymentOptions? = null,
    val kycState: KycState? = null,
    val lastUsedAddress: UserAddress? = null,
)
