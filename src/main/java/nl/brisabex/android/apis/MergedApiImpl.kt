/*
 * Builds one object that satisfies MergedApi by Kotlin class delegation to three backends. Where
 * more than one delegated interface declares the same member, Kotlin makes the class override it
 * explicitly, and each override here picks capiEndPoint or bffApi. newApi is only a constructor
 * parameter because no override calls it; everything it serves comes through the generated
 * delegation.
 */
package nl.brisabex.android.apis

import nl.brisabex.android.bffapi.BffApi
import nl.brisabex.android.capi.CapiEndPoint
import nl.brisabex.android.chat.ConversationSource
import nl.brisabex.android.chat.payment.PaymentDataSource
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.Buyer
import nl.brisabex.android.datamodel.chat.payment.Seller
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest
import nl.brisabex.android.mpapi.NewApi

/**
 * Answers each [MergedApi] call with the part that serves it: CAPI calls go to the [CapiEndPoint],
 * BFF calls (the legacy helper's among them) to the [BffApi], the rest of the new API calls to
 * [NewApi]. Where the new API and the BFF (or CAPI) declare the same call, the BFF (or CAPI) serves it.
 */
class MergedApiImpl(
    private val capiEndPoint: CapiEndPoint,
    private val bffApi: BffApi,
    newApi: NewApi,
) : MergedApi, CapiEndPoint by capiEndPoint, BffApi by bffApi, NewApi by newApi {

    /**
     * Only the CAPI endpoint is reset; the BFF and new API delegates are not touched by this call.
     */
    override fun resetForDebug() = capiEndPoint.resetForDebug()

    /**
     * From here down every override forwards to bffApi with its arguments unchanged. A further
     * member declared by BffApi and another delegated interface needs its own override like these,
     * or the class does not compile.
     */
    override fun getEmailSubscriptionNotifications() = bffApi.getEmailSubscriptionNotifications()
    override fun registerForEmailNotification(deviceToken: String?, events: ArrayList<String>) =
        bffApi.registerForEmailNotification(deviceToken, events)
    override fun registerForPushNotification(deviceToken: String?, events: ArrayList<String>) =
        bffApi.registerForPushNotification(deviceToken, events)
    /**
     * A null tag or callback is handed to the BFF as is; no defaults are filled in here.
     */
    override fun getMyConversations(tag: String?, callback: ConversationSource.ConversationsReceivedCallback?) =
        bffApi.getMyConversations(tag, callback)
    override fun deleteConversations(conversationIds: List<String>, conversationsDeletedCallback: ConversationSource.ConversationsDeletedCallback) =
        bffApi.deleteConversations(conversationIds, conversationsDeletedCallback)
    /**
     * Paging offset and the excludeAd flag pass straight through, so paging rules live in the BFF
     * implementation.
     */
    override fun getMessagesForConversation(conversationId: String, offset: Int, excludeAd: Boolean, tag: String?,
                                            callback: ConversationSource.MessagesReceivedCallback?) =
        bffApi.getMessagesForConversation(conversationId, offset, excludeAd, tag, callback)
    override fun markConversationAsRead(conversationId: String, markAsReadCallback: ConversationSource.MarkAsReadCallback) =
        bffApi.markConversationAsRead(conversationId, markAsReadCallback)
    /**
     * The optional actions list is forwarded even when null.
     */
    override fun sendMessageForConversation(message: Message, actions: List<String>?, conversationId: String,
                                            messageSentCallback: ConversationSource.MessageSentCallback) =
        bffApi.sendMessageForConversation(message, actions, conversationId, messageSentCallback)
    override fun sendPaymentRequestMessageForConversation(message: Message, conversationId: String) =
        bffApi.sendPaymentRequestMessageForConversation(message, conversationId)
    override fun sendPaymentProposalMessageForConversation(message: Message, conversationId: String) =
        bffApi.sendPaymentProposalMessageForConversation(message, conversationId)
    override fun postImageAttachment(conversationId: String, message: Message, imagePostedCallback: ConversationSource.ImagePostedCallback) =
        bffApi.postImageAttachment(conversationId, message, imagePostedCallback)
    override fun syncMessagingServerTime() = bffApi.syncMessagingServerTime()

    override fun getPaymentProperties() = bffApi.getPaymentProperties()
    override fun getPaymentOptions() = bffApi.getPaymentOptions()
    override fun createMerchantAccountForBankVerification(bankVerificationPaymentRequest: BankVerificationPaymentRequest) =
        bffApi.createMerchantAccountForBankVerification(bankVerificationPaymentRequest)
    /**
     * Both getMyKycState overloads go to the BFF, the redirect and next-screen arguments only in
     * this one.
     */
    override fun getMyKycState(conversationId: String?, redirectStatus: String?, nextScreen: PaymentStateFlowController.PaymentStateScreen?) =
        bffApi.getMyKycState(conversationId, redirectStatus, nextScreen)
    override fun getMyKycState() = bffApi.getMyKycState()
    override fun getMyPaymentOverview() = bffApi.getMyPaymentOverview()
    override fun createMerchantAccount() = bffApi.createMerchantAccount()
    override fun updateBankAccount(bankVerificationPaymentRequest: BankVerificationPaymentRequest) =
        bffApi.updateBankAccount(bankVerificationPaymentRequest)
    /**
     * Both getPaymentRequest overloads resolve to the BFF, the callback one and the one that takes
     * only the ID.
     */
    override fun getPaymentRequest(paymentRequestId: String, paymentRequestCallback: PaymentDataSource.PaymentRequestCallback) =
        bffApi.getPaymentRequest(paymentRequestId, paymentRequestCallback)
    override fun getPaymentRequest(paymentRequestId: String) = bffApi.getPaymentRequest(paymentRequestId)
    /**
     * The item cost is passed as a Long unchanged.
     */
    override fun getServiceCost(itemCost: Long) = bffApi.getServiceCost(itemCost)
    override fun submitDisputeByBuyer(paymentRequestId: String, buyer: Buyer, submitDisputeCallback: PaymentDataSource.SubmitDisputeCallback) =
        bffApi.submitDisputeByBuyer(paymentRequestId, buyer, submitDisputeCallback)
    override fun submitDisputeBySeller(paymentRequestId: String, seller: Seller, submitDisputeCallback: PaymentDataSource.SubmitDisputeCallback) =
        bffApi.submitDisputeBySeller(paymentRequestId, seller, submitDisputeCallback)
    /**
     * Cancelling a payment request is routed to the BFF together with the other payment calls
     * above.
     */
    override fun cancelPaymentRequest(message: Message, cancelPaymentRequestCallback: ConversationSource.CancelPaymentRequestCallback) =
        bffApi.cancelPaymentRequest(message, cancelPaymentRequestCallback)
}
