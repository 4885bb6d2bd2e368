/*
 * Parses payment flow names and returns null, a REQUESTED_BY_SELLER fallback or a BUY_IT_NOW
 * check.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

enum class PaymentFlowType(
    private val value: String
) : Serializable {
    REQUESTED_BY_SELLER(value = "REQUESTED_BY_SELLER"),
    BUY_IT_NOW(value = "BUY_IT_NOW"),
    ;

    companion object {

        fun fromString(value: String?): PaymentFlowType? {
            // Exact, case-sensitive match on value, so null or unknown input gives null; for
            // example "buy_it_now" returns null.
            return values().firstOrNull { it.value == value }
        }

        fun fromStringWithDefault(value: String?): PaymentFlowType {
            return fromString(value = value) ?: REQUESTED_BY_SELLER
        }

        fun isBuyItNow(value: String?): Boolean {
            return fromString(value) == BUY_IT_NOW
        }
    }
}
