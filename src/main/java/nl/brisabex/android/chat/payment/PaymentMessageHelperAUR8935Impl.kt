/*
 * Plugs the AUR8935 payment message view holder into the PaymentMessageHelper flow by supplying
 * its explanation helper and display amount calculator. The base class receives the activity,
 * router and conversation and uses these two properties.
 */
package nl.brisabex.android.chat.payment

import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.chat.payment.request.PaymentRequestDisplayAmountCalculatorAUR8935Impl
import nl.brisabex.android.chat.views.PaymentMessageViewHolderAUR8935
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.datamodel.chat.Conversation

class PaymentMessageHelperAUR8935Impl(
        fragmentActivity: FragmentActivity,
        singleConversationRouter: SingleConversationRouter,
        conversation: Conversation)
    : PaymentMessageHelper<PaymentMessageViewHolderAUR8935>(
        fragmentActivity,
        singleConversationRouter,
        conversation)
{
    /**
     * The explanation helper builds its own default AUR8935 calculator, so it and
     * _displayAmountCalculator are separate instances of the same class. Only the activity is
     * passed in; the conversation is not.
     */
    private val _paymentExplanationHelper: PaymentExplanationHelperAUR8935Impl = PaymentExplanationHelperAUR8935Impl(fragmentActivity)
    private val _displayAmountCalculator: DisplayAmountCalculator = PaymentRequestDisplayAmountCalculatorAUR8935Impl()

    override val paymentExplanationHelper: PaymentExplanationHelper<PaymentMessageViewHolderAUR8935> get() = _paymentExplanationHelper
    override val displayAmountCalculator: DisplayAmountCalculator get() = _displayAmountCalculator

}
