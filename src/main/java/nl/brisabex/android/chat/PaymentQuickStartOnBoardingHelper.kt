package nl.brisabex.android.chat

import nl.brisabex.android.datamodel.chat.Message

/**
 * Shows the payment quick start only when the user has not sent a payment request, the shared
 * count and time limits allow it, and the chat is connected.
 */
class PaymentQuickStartOnBoardingHelper: RepetitiveOnBoardingHelper() {
    /**
     *  Shows the payment request quick start that helps the user
     *  get acquainted to send a payment request
     * @param messageList list of messages from the conversation
     * @param hasUserSentPaymentRequest Has the user already sent a payment request
     * @param amIBuyer true if user is the buyer in the conversation
     */
    fun shouldShowPaymentOnBoarding(
        messageList: List<Message>,
        hasUserSentPaymentRequest: Boolean,
        amIBuyer: Boolean,
        currentTime: Long
    ) =
        !hasUserSentPaymentRequest &&
                shouldShowOnBoarding(
                    currentTime = currentTime,
                    PAYMENT_QUICK_START_ON_BOARDING_SHOWN_COUNT,
                    PAYMENT_QUICK_START_ON_BOARDING_SHOWN_TIME
                ) &&
                isConnectedMessage(messageList, amIBuyer)

    /** Updates the preferences for the count of on boarding messages shown and time
     * */
    fun updatePreferencesForPaymentOnBoarding(currentTime: Long) =
        updatePreferencesForOnBoarding(
            currentTime,
            PAYMENT_QUICK_START_ON_BOARDING_SHOWN_COUNT,
            PAYMENT_QUICK_START_ON_BOARDING_SHOWN_TIME
        )

    /**
     * Connected means at least 2 buyer messages and at least 1 seller message.
     */
    private fun hasConnectedMessageCount(buyerCount: Int, sellerCount: Int) = buyerCount >= 2 && sellerCount >= 1

    /**
     * At least 2 buyer messages and 1 seller message are needed
     * for the conversation to count as connected.
     *
     * @param messageList list of messages from the conversation
     * @param amIBuyer true if user is the buyer in the conversation
     * @return true if it has at least the above required messages
     * to count as a connected chat
     */
    fun isConnectedMessage(messageList: List<Message>, amIBuyer: Boolean): Boolean {
        var buyerCount = 0
        var sellerCount = 0

        for (message in messageList) {
            if (if (message.isMine) !amIBuyer else amIBuyer) {
                sellerCount++
            } else {
                buyerCount++
            }

            // Stops scanning as soon as both thresholds are met. For buyer, seller, buyer the loop
            // ends after the third message. An empty list gives false.
            if (hasConnectedMessageCount(buyerCount, sellerCount)) {
                break
            }
        }

        return hasConnectedMessageCount(buyerCount, sellerCount)
    }

    companion object {
        const val PAYMENT_QUICK_START_ON_BOARDING_SHOWN_COUNT = "paymentQuickStartOnBoardingShownCount"
        const val PAYMENT_QUICK_START_ON_BOARDING_SHOWN_TIME = "paymentQuickStartOnBoardingShownTime"
    }
}
