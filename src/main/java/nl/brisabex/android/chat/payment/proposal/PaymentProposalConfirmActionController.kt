/*
 * Turns a TextView into the proposal's confirm button: clicks run the callback, enable toggles it,
 * and updateText picks its label.
 */
package nl.brisabex.android.chat.payment.proposal

import android.content.Context
import android.widget.TextView
import nl.brisabex.android.R
import nl.brisabex.android.utils.PriceUtils

class PaymentProposalConfirmActionController(
    private val confirmAction: TextView,
    private val convertPrice: (itemCost: Long) -> String = { PriceUtils.centsToEuroString(it) },
    private val callback: () -> Unit
) {

    private val context: Context = confirmAction.context

    init {
        confirmAction.setOnClickListener { callback() }
    }

    fun enable(enable: Boolean) {
        confirmAction.isEnabled = enable
    }

    fun updateText(itemCost: Long, totalCost: Long) {
        // A positive itemCost shows the submit label with the formatted totalCost, while zero or a
        // negative value shows the plain send label. For example, itemCost 0 with totalCost 500
        // still reads as send.
        confirmAction.text =
            if (itemCost > 0L) {
                context.getString(
                    R.string.paymentProposalSubmitAction,
                    convertPrice(totalCost)
                )
            } else {
                context.getString(
                    R.string.paymentProposalSendButtonText
                )
            }
    }
}
