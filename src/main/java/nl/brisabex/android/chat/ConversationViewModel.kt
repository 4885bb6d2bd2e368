/*
 * Acts as the chat screen's ViewModel: it re-exposes LiveData owned by the chat use cases and the
 * smart-suggestion helper, and forwards UI actions to those same use cases. Most actions are
 * scoped to the conversation id held in visibleConversationId. When no id is set, those actions
 * return without doing anything. setConversationId stores the id and then resolves the
 * conversation and its image entries. The onXHandled and reset methods clear one-shot state in the
 * use cases once the UI has consumed it. The download callback is handed straight to the
 * image-sharing use case.
 */
package nl.brisabex.android.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.proposal.SubmitPaymentProposalUseCase
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.chat.payment.request.SubmitPaymentRequestUseCase
import nl.brisabex.android.chat.suggestion.SmartSuggestionHelper
import nl.brisabex.android.chat.usecase.CreateConversationUseCase
import nl.brisabex.android.chat.usecase.DeleteConversationUseCase
import nl.brisabex.android.chat.usecase.LoadConversationsUseCase
import nl.brisabex.android.chat.usecase.LoadMessagesUseCase
import nl.brisabex.android.chat.usecase.MarkAsShippedUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentOverviewUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentProposalUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentRequestUseCase
import nl.brisabex.android.chat.usecase.ReleasePaymentUseCase
import nl.brisabex.android.chat.usecase.ReportConversationUseCase
import nl.brisabex.android.chat.usecase.ReviewsUseCase
import nl.brisabex.android.chat.usecase.SendMessageUseCase
import nl.brisabex.android.chat.usecase.ShareImageUseCase
import com.evtetec.android.core.datamodel.SharedImage
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.MessageAction
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.SharedImageMessage
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.itemCost
import nl.brisabex.android.datamodel.chat.payment.isNotEmpty
import nl.brisabex.android.event.chat.ImageSharedEvent
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import unnamed.ExpandStateLiveData as SingleLiveEvent

/**
 * Serves as its own conversation-loaded listener by passing itself to loadConversations, and as
 * the chat download listener. Everything it reports or does is delegated to the injected
 * collaborators.
 */
class ConversationViewModel internal constructor(
    private val conversationRepo: ConversationRepo,
    private val loadConversationsUseCase: LoadConversationsUseCase,
    private val loadMessagesUseCase: LoadMessagesUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val shareImageUseCase: ShareImageUseCase,
    private val loadPaymentPropertiesUseCase: LoadPaymentPropertiesUseCase,
    private val openPaymentRequestUseCase: OpenPaymentRequestUseCase,
    private val submitPaymentRequestUseCase: SubmitPaymentRequestUseCase,
    private val submitPaymentProposalUseCase: SubmitPaymentProposalUseCase,
    private val reviewsUseCase: ReviewsUseCase,
    private val releasePaymentUseCase: ReleasePaymentUseCase,
    private val markAsShippedUseCase: MarkAsShippedUseCase,
    private val openPaymentOverviewUseCase: OpenPaymentOverviewUseCase,
    private val openPaymentProposalUseCase: OpenPaymentProposalUseCase,
    private val reportConversationUseCase: ReportConversationUseCase,
    private val deleteConversationUseCase: DeleteConversationUseCase,
    private val createConversationUseCase: CreateConversationUseCase,
    private val messageActionHelper: MessageActionHelper
) : ViewModel(), LoadConversationsUseCase.ConversationLoadedListener, IChatDownloadListener {

    /**
     * Assigned only in onConversationLoaded, from the repository lookup of the current id. When no
     * id is set, that method returns early, so this keeps whatever conversation it held before.
     */
    var visibleConversation: Conversation? = null

    /**
     * Holds the id every scoped action targets. The same MutableLiveData instance is handed to
     * SmartSuggestionHelper, so both read one shared value. Writes use setValue, which LiveData
     * only allows on the main thread.
     */
    val visibleConversationId = MutableLiveData<String>()
    /**
     * The same LiveData instance the loading use case owns. Updates to it show up here without any
     * copying.
     */
    val conversations: LiveData<Resource<Array<Conversation>>?> = loadConversationsUseCase.conversations

    /**
     * Kotlin runs property initializers top to bottom, so visibleConversationId must be declared
     * above this line or the helper would receive null. For the same reason, the helper-backed
     * properties below must stay after it.
     */
    private val smartSuggestionHelper = SmartSuggestionHelper(
        this.visibleConversationId,
        conversationRepo,
        loadMessagesUseCase,
        openPaymentRequestUseCase,
        reviewsUseCase,
        releasePaymentUseCase,
        markAsShippedUseCase,
        openPaymentOverviewUseCase,
        openPaymentProposalUseCase,
        messageActionHelper
    )

    /**
     * These properties are references to LiveData owned by the use cases and the helper. Observers
     * of the ViewModel therefore see exactly what those classes publish.
     */
    val messages = loadMessagesUseCase.messages
    val smartSuggestionList = smartSuggestionHelper.smartSuggestionList
    val messageSent = sendMessageUseCase.messageSent
    val postMessageAction = smartSuggestionHelper.postMessageAction
    val imageEntryCache = shareImageUseCase.imageEntryCache
    val savedImageMessage: LiveData<SharedImageMessage?> = shareImageUseCase.savedImageMessage
    /**
     * Unlike most neighbouring fields, this one-shot event is created and owned by the ViewModel
     * itself rather than taken from a use case.
     */
    val openImageViewPager = SingleLiveEvent<Message>()
    val paymentProposalMessageAction = smartSuggestionHelper.oldPaymentProposalMessageAction
    val openPaymentProposal = smartSuggestionHelper.openPaymentProposalCommand
    val paymentProperties = loadPaymentPropertiesUseCase.paymentProperties
    val startPaymentNextState = openPaymentRequestUseCase.startPaymentNextState
    val cancelPaymentRequestAction = openPaymentRequestUseCase.cancelPaymentRequestAction
    val submitPaymentRequestMessage = submitPaymentRequestUseCase.paymentRequestMessage
    val submitPaymentProposalMessage = submitPaymentProposalUseCase.paymentProposalMessage

    val releasePaymentNextStep = releasePaymentUseCase.nextStep
    val paymentReleased = releasePaymentUseCase.releasedPaymentRequest

    val markAsShipped = markAsShippedUseCase.markAsShipped
    val openPaymentOverview = openPaymentOverviewUseCase.paymentRequestToShow
    val startReview = reviewsUseCase.startReview

    val conversationReported = reportConversationUseCase.conversationReported
    val conversationsDeleted = deleteConversationUseCase.conversationsDeleted

    val existingConversation = createConversationUseCase.existingConversation
    val conversationCreated = createConversationUseCase.conversationCreated

    val sellerResponseStatus = loadMessagesUseCase.sellerResponseStatus

    // server time delta, passed along with outgoing messages
    val serverTime = conversationRepo.serverTimeDelta

    // write-permission events for downloading images
    val isWritePermissionNeededToDownloadImage = SingleLiveEvent<Void>()
    val isWriteExternalStoragePermissionGranted = SingleLiveEvent<Int>()

    /**
     * Updates the visible conversation and loads its image entries
     */
    override fun onConversationLoaded() {
        // Returns early when no conversation id has been set, so neither the conversation nor the
        // image entries are loaded.
        val conversationId = visibleConversationId.value ?: return

        // The result is stored even when it is null, which clears any previously visible
        // conversation.
        visibleConversation = conversationRepo.getConversation(conversationId)

        // Image entries are loaded by id, independently of whether the repository found the
        // conversation.
        shareImageUseCase.loadImageEntries(conversationId)
    }

    fun refreshConversations(fromBackgroundRefresh: Boolean) {
        // Passes this ViewModel as the listener, so onConversationLoaded runs for whichever id is
        // visible once loading completes.
        loadConversationsUseCase.loadConversations(fromBackgroundRefresh, this)
    }

    fun isConversationRequestedFromBackground(): Boolean {
        return loadConversationsUseCase.isConversationRequestedFromBackground()
    }

    fun getImageCache(): ImageEntryCache? {
        // Returns the payload of the cached resource, or null when the cache LiveData has no value
        // yet.
        return if (imageEntryCache.value != null) imageEntryCache.value!!.data else null
    }

    fun removeImagesFromCache(removedImages: ArrayList<SharedImage>) {
        // Does nothing when either the cache resource or its data is null.
        imageEntryCache.value?.data?.removeImageEntryCache(removedImages)
    }

    /**
     * Yields data only when the resource status is SUCCESS. A loading or error resource gives null
     * even if it carries stale data.
     */
    val messagesForConversation: Messages?
        get() = if (messages.value?.status == ResourceStatus.SUCCESS) messages.value!!.data else null

    val messageList: List<Message>?
        get() = messagesForConversation?.messages

    // handling of screens and events

    fun startPaymentRequestCommand(paymentRequestType: PaymentRequestType) {
        openPaymentRequestUseCase.startPaymentRequestCommand(paymentRequestType)
    }

    fun startSubmitPaymentRequestCommand(paymentRequestType: PaymentRequestType) {
        openPaymentRequestUseCase.submitPaymentRequestCommand(paymentRequestType)
    }

    /**
     * Load more messages of the visible conversation
     */
    fun loadMoreMessages() {
        visibleConversationId.value?.let {
            loadMessagesUseCase.loadMoreMessages(it)
        }
    }

    /**
     * Refreshes only the visible conversation; without an id this is a no-op.
     */
    fun refreshMessages() {
        visibleConversationId.value?.let {
            loadMessagesUseCase.refreshMessages(it)
        }
    }

    fun onMessagePosted() = sendMessageUseCase.resetMessageToPost()

    fun onReportUserHandled() = reportConversationUseCase.resetReportUserAction()

    fun onDeleteConversationsHandled() = deleteConversationUseCase.resetDeleteConversationsAction()

    fun onOpenPaymentRequestHandled() = openPaymentRequestUseCase.resetOpenPaymentRequestAction()

    fun onCancelledPaymentRequest() {
        openPaymentRequestUseCase.resetCancelPaymentAction()
    }

    fun onImageShared() = shareImageUseCase.resetImageSharing()

    /**
     * Returns false both when messages are not yet loaded successfully and when the loaded list is
     * empty.
     */
    fun hasMessages(): Boolean {
        val messages = messageList
        return messages != null && messages.isNotEmpty()
    }

    fun checkConversationAvailable(adId: String) {
        createConversationUseCase.checkConversationAvailable(adId)
    }

    // entities actions

    fun deleteConversations(conversationsIds: List<String>) {
        deleteConversationUseCase.deleteConversations(conversationsIds)
    }

    fun setConversationId(cId: String) {
        // The id is set first because onConversationLoaded reads it back. setValue is synchronous,
        // so the new id is already visible by the time the next line runs.
        visibleConversationId.value = cId
        onConversationLoaded()
    }

    fun onSmartSuggestionClicked(messageAction: MessageAction) {
        // The helper needs the conversation id along with the action, so clicks made before an id
        // is set are dropped.
        visibleConversationId.value?.let {
            smartSuggestionHelper.onSmartSuggestionClicked(it, messageAction)
        }
    }

    fun loadPaymentProperties() = loadPaymentPropertiesUseCase.loadPaymentProperties()

    fun isUserASellerWithPaymentRequest(): Boolean = conversationRepo.isUserASellerWithPaymentRequest()

    fun submitPaymentRequest(paymentProposal: PaymentProposal) {
        // Resets the open-payment-request action before submitting, even when no id is set and
        // nothing is submitted.
        onOpenPaymentRequestHandled()
        // Builds the request arguments from the proposal for the visible conversation only. For
        // example, a proposal with empty shipping and escrow enabled yields args with a null
        // shipping and withEscrow true.
        visibleConversationId.value?.let {
            // An empty shipping value is sent as null rather than as an empty object. The item
            // cost comes from the proposal via itemCost.
            submitPaymentRequestUseCase.submitPaymentRequest(SubmitPaymentRequestUseCase.PaymentRequestArgs(
                it,
                paymentProposal.itemCost,
                if (paymentProposal.shipping.isNotEmpty()) paymentProposal.shipping else null,
                paymentProposal.paymentProposalId,
                paymentProposal.withEscrow
            ))
        }
    }

    fun cancelPaymentRequest(message: Message) = openPaymentRequestUseCase.cancelPaymentRequest(message)

    fun onPaymentRequestSubmitted() = submitPaymentRequestUseCase.onPaymentRequestSubmitted()

    /**
     * Needs no visible id, because the use case works from the ad id and the first message text.
     */
    fun createConversation(text: String, adId: String) = createConversationUseCase.createConversation(text, adId)

    fun doReleasePayment(paymentRequest: PaymentRequest) {
        visibleConversationId.value?.let {
            // The release targets the given payment request, tagged with the current conversation
            // id.
            releasePaymentUseCase.doReleasePayment(paymentRequest, it)
        }
    }

    fun reportConversation(userName: String) {
        visibleConversationId.value?.let {
            // Reports the visible conversation together with the supplied user name.
            reportConversationUseCase.reportConversation(it, userName)
        }
    }

    // sending image messages events

    fun sendImageSharedFromExternalSource(
        filePath: String,
        externalUri: String,
        otherParticipantName: String,
        currentUserId: String
    ) {
        visibleConversationId.value?.let {
            // Passes the currently successful messages, or null when they are not loaded,
            // alongside the visible conversation id.
            shareImageUseCase.sendImageSharedFromExternalSource(
                it,
                filePath,
                externalUri,
                otherParticipantName,
                currentUserId,
                messagesForConversation
            )
        }
    }

    fun sendImageFromUris(
        filePathUris: List<String>,
        otherParticipantName: String
    ) {
        visibleConversationId.value?.let {
            // Sends all URIs in one call for the visible conversation.
            shareImageUseCase.sendImageFromUris(it, filePathUris, otherParticipantName)
        }
    }

    override fun showDownloadedImage(
        cId: String,
        imageMessage: Message,
        otherParticipantName: String,
        event: ImageSharedEvent,
        isError: Boolean
    ) {
        // The conversation id arrives with the callback instead of being read from
        // visibleConversationId. It can therefore refer to a conversation other than the one on
        // screen.
        shareImageUseCase.showDownloadedImage(cId, imageMessage, otherParticipantName, event, isError)
    }

    fun retrySendingImageMessage(
        imageMessage: Message,
        otherParticipantName: String,
        senderId: String
    ) {
        visibleConversationId.value?.let {
            // Retries for the visible conversation only, using the sender id provided by the
            // caller.
            shareImageUseCase.retrySendingImageMessage(
                it,
                imageMessage,
                otherParticipantName,
                senderId
            )
        }
    }

    fun sendChatInput(
        text: String,
        actions: List<String>?
    ) {
        visibleConversationId.value?.let {
            // The server time delta falls back to 0 when the repository has not yet published a
            // value. The message is then sent with no correction.
            sendMessageUseCase.sendChatInput(
                it,
                text,
                actions,
                serverTime.value ?: 0
            )
        }
    }

    // other actions

    fun resendMessage(message: Message) {
        visibleConversationId.value?.let {
            // Resends into the visible conversation. The message itself is passed unchanged to the
            // use case.
            sendMessageUseCase.resendMessage(it, message)
        }
    }

    fun postAddressMessage(address: UserAddress) {
        visibleConversationId.value?.let {
            // Uses the same zero fallback for the server time delta as sendChatInput.
            sendMessageUseCase.postAddressMessage(it, address, serverTime.value ?: 0)
        }
    }
}
