/*
 * Offers exactly two delivery choices: pickup or shipping.
 */
package nl.brisabex.android.datamodel.chat.payment

enum class DeliveryMethod {
    PICKUP,
    SHIPPING
}
