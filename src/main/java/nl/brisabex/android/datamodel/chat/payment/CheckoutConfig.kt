/*
 * Checkout settings that require payment options and KYC state; only the last used address may be
 * null.
 */
package nl.brisabex.android.datamodel.chat.payment

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.UserAddress

data class CheckoutConfig(
    val paymentOptions: PaymentOptions,
    val kycState: KycState,
    val lastUsedAddress: UserAddress? = null,
)
