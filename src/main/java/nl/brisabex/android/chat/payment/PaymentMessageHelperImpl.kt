/*
 * Plugs the standard payment message view holder into the PaymentMessageHelper flow by supplying
 * the non-AUR8935 explanation helper and display amount calculator, each created once per helper
 * instance.
 */
package nl.brisabex.android.chat.payment

import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.chat.payment.request.PaymentRequestDisplayAmountCalculatorImpl
import nl.brisabex.android.chat.views.PaymentMessageViewHolder
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.datamodel.chat.Conversation

class PaymentMessageHelperImpl(
        fragmentActivity: FragmentActivity,
        singleConversationRouter: SingleConversationRouter,
        conversation: Conversation)
    : PaymentMessageHelper<PaymentMessageViewHolder>(
        fragmentActivity,
        singleConversationRouter,
        conversation)
{

    /**
     * The explanation helper also receives the conversation, whose ad title and display image it
     * passes to the cost dialog.
     */
    private val _paymentExplanationHelper: PaymentExplanationHelper<PaymentMessageViewHolder> = PaymentExplanationHelperImpl(fragmentActivity, conversation)
    private val _displayAmountCalculator: DisplayAmountCalculator = PaymentRequestDisplayAmountCalculatorImpl()

    override val paymentExplanationHelper: PaymentExplanationHelper<PaymentMessageViewHolder> get() = _paymentExplanationHelper
    override val displayAmountCalculator: DisplayAmountCalculator get() = _displayAmountCalculator

}
