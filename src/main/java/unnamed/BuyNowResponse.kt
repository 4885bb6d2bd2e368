/*
 * Carries an optional payment link string that defaults to null.
 */
package unnamed

data class BuyNowResponse(val paymentLink: String? = null)
