/*
 * Payment request update actions; Jackson writes each one as an object that holds its action
 * string.
 */
package nl.brisabex.android.datamodel.chat.payment

import com.fasterxml.jackson.annotation.JsonFormat

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
enum class PaymentRequestUpdate(val action: String) {
    MARK_AS_SHIPPED(action = "markAsShipped"),
    RELEASE_MONEY(action = "releaseMoney"),
}
