/*
 * Immutable, serializable request for a bank verification payment; the getter annotation makes
 * Jackson write isBusiness under exactly that key.
 */
package nl.brisabex.android.datamodel.chat.payment.kyc

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class BankVerificationPaymentRequest(
    val paymentMethod: String,
    val issuer: String?,
    val returnUrl: String,
    @get:JsonProperty("isBusiness")
    val isBusiness: Boolean,
    val cocNumber: String
) : Serializable
