/*
 * Defines how a payment message view holder of type T gets its cost "know more" click handling and
 * its amount explanation, depending on whether the user is the buyer.
 */
package nl.brisabex.android.chat.payment

import nl.brisabex.android.chat.views.BasePaymentMessageViewHolder
import nl.brisabex.android.datamodel.chat.Message

interface PaymentExplanationHelper<T : BasePaymentMessageViewHolder> {

    fun setPaymentCostKnowMoreClickListener(messageHolder: T, message: Message, isBuyer: Boolean)

    fun setPaymentAmountExplanation(messageHolder: T, message: Message, isBuyer: Boolean)

}
