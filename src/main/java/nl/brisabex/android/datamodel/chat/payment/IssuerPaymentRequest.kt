/*
 * Open, serializable set of issuer payment parameters; the first string fields default to empty
 * strings but accept null, while the last three fields default to null.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

open class IssuerPaymentRequest(
    val brandCode: String? = "",
    val issuer: String? = "",
    val returnUrl: String? = "",
    val verifyAsMerchant: Boolean = false,
    val issuerName: String? = "",
    val withBuyerProtection: Boolean = false,
    val addressId: Int? = null,
    val recipientPhoneNumber: String? = null,
    val pickupLocationCode: String? = null,
) : Serializable
