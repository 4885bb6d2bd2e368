package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

/**
 * Overrides the five inherited properties and passes the same values to the parent, so both views
 * agree. addressId defaults to 0 and is not passed to the parent.
 */
class IssuerPaymentRequestWithAddress(override val brandCode: String? = "",
                                      override val issuer: String? = "",
                                      override val returnUrl: String? = "",
                                      override val verifyAsMerchant: Boolean = false,
                                      override val issuerName: String? = "",
                                      val addressId: Int = 0): IssuerPaymentRequest(brandCode,
                                                                                    issuer,
                                                                                    returnUrl,
                                                                                    verifyAsMerchant,
                                                                                    issuerName), Serializable
