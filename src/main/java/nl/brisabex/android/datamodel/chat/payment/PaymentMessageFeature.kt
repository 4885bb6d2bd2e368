/*
 * Enum pairing each payment message feature with its string value.
 */
package nl.brisabex.android.datamodel.chat.payment

enum class PaymentMessageFeature(val value: String) {
    SHIPPING("shipping"),
    BUYER_PROTECTION("buyerProtection"),
    BRENGER("brengerStep1")
}
