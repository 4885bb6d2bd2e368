package unnamed

import android.content.Intent
import com.evtetec.android.core.navigation.HzActionIntent

object ChatIntents {

    /**
     * Create an intent to open a list of conversations.
     * If you want to open a specific conversation you can use the conversationId parameter.
     *
     * @param conversationId the optional id of the conversation to open
     * @param paymentStatus the payment status to set when opened by a paid ulink
     * @return an intent to open a list of conversations
     */
    @JvmStatic
    @JvmOverloads
    fun openConversationsList(conversationId: String? = null, paymentStatus: String? = null): Intent {
        return HzActionIntent("horizon.action.chat.list")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .also {
                // A null or blank id adds no extra at all, rather than an empty one.
                if (!conversationId.isNullOrBlank()) {
                    it.putExtra("conversationId", conversationId)
                }
            }.also {
                if (!paymentStatus.isNullOrBlank()) {
                    // The extra key differs from the parameter name.
                    it.putExtra("paymentStatusWhenOpenedByPaidUlink", paymentStatus)
                }
            }
    }

    /**
     * Create an intent to open a specific conversation.
     *
     * @param conversationId Conversation id to open
     * @param prefilledMessage Message to prefill in the chat input field
     * @param startPaymentRequest Whether to automatically start a payment request flow when opening the conversation
     */
    fun openConversation(conversationId: String? = null, prefilledMessage: String? = null, startPaymentRequest: Boolean = false): Intent {
        return HzActionIntent("horizon.action.chat.conversation")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .also {
                if (!conversationId.isNullOrBlank()) {
                    it.putExtra("conversationId", conversationId)
                }
            }.also {
                if (!prefilledMessage.isNullOrBlank()) {
                    it.putExtra("prefilledMessage", prefilledMessage)
                }
            }.also {
                // False is never written, so the receiver must treat a missing extra as false.
                if (startPaymentRequest) {
                    it.putExtra("startPaymentRequest", true)
                }
            }
    }
}
