package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

/**
 * Passes the five values and the address id to the parent, which holds them. addressId defaults
 * to 0.
 */
class IssuerPaymentRequestWithAddress(brandCode: String? = "",
                                      issuer: String? = "",
                                      returnUrl: String? = "",
                                      verifyAsMerchant: Boolean = false,
                                      issuerName: String? = "",
                                      addressId: Int = 0): IssuerPaymentRequest(brandCode,
                                                                                    issuer,
                                                                                    returnUrl,
                                                                                    verifyAsMerchant,
                                                                                    issuerName, addressId = addressId), Serializable
