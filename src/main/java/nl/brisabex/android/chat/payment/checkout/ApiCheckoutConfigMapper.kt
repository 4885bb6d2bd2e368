/*
 * Turns the API checkout config into the app's config. It returns null when the input, its payment
 * options or its KYC state is missing, and passes the last used address on without a check.
 */
package nl.brisabex.android.chat.payment.checkout

import nl.brisabex.android.datamodel.chat.payment.ApiCheckoutConfig
import nl.brisabex.android.datamodel.chat.payment.CheckoutConfig

class ApiCheckoutConfigMapper {

    operator fun invoke(apiCheckoutConfig: ApiCheckoutConfig?): CheckoutConfig? = apiCheckoutConfig?.let {
        val paymentOptions = it.paymentOptions
        if (paymentOptions != null) {
            val kycState = it.kycState ?: return null
            CheckoutConfig(paymentOptions, kycState, it.lastUsedAddress)
        } else {
            null
        }
    }

}
