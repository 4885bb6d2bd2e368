/*
 * Backs a single chat conversation screen. It exposes LiveData streams taken straight from many
 * use cases, forwards user actions to those use cases keyed by the visible conversation id, and
 * derives banner and sheet flags from the loaded messages. The usual flow is: setConversationId
 * stores the id, then onConversationLoaded resolves the Conversation from the repository, sets
 * analytics dimensions and loads image entries. Most action methods do nothing while
 * visibleConversationId has no value. Unsent drafts are kept in a companion-level map that every
 * instance shares, and the banner streams are recomputed each time messages emits a SUCCESS
 * resource.
 */
package com.evtetec.android.feature.chat

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.SharedImage
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProposal
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.resource.ResourceStatus.SUCCESS
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.utils.availability.AvailabilityResult
import com.evtetec.android.core.utils.availability.PerformActionWithOutageUseCase
import com.evtetec.android.core.utils.livedata.filter
import com.evtetec.android.core.utils.viewmodel.Event
import com.evtetec.android.feature.chat.conversation.helpers.MessageKeywordsHelper
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper.Flow
import com.evtetec.android.feature.chat.conversation.suggestion.SmartSuggestionHelper
import com.evtetec.android.feature.chat.usecase.DeleteConversationUseCase
import com.evtetec.android.feature.chat.usecase.LoadConversationsUseCase
import com.evtetec.android.feature.chat.usecase.LoadKYCStateUseCase
import com.evtetec.android.feature.chat.usecase.LoadMessagesUseCase
import com.evtetec.android.feature.chat.usecase.MarkAsShippedUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentOverviewUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentRequestUseCase
import com.evtetec.android.feature.chat.usecase.ReleasePaymentUseCase
import com.evtetec.android.feature.chat.usecase.SendMessageUseCase
import com.evtetec.android.feature.chat.usecase.ShareImageUseCase
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.MessageFeatureFlags
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.request.SubmitPaymentRequestUseCase
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.MessageAction
import nl.brisabex.android.datamodel.chat.Messages
import unnamed.AppResources
import unnamed.BuyerProtectionHeaderItem
import nl.brisabex.android.chat.banners.cars.CarInspectionAnalytics
import nl.brisabex.android.chat.banners.cars.CarInspectionBannersUseCase
import unnamed.ConversationRepo
import unnamed.Consumable
import unnamed.Dac7BannerUseCase
import unnamed.ExpandStateLiveData
import unnamed.FirstTimeDiscountBannerUseCase
import unnamed.HeaderItem
import nl.brisabex.android.chat.ImageEntryCache
import unnamed.ImageSharingEvent
import unnamed.ImageSharingListener
import unnamed.LargeItemDeliveryBannerUseCase
import nl.brisabex.android.chat.payment.NavigateToBuyerCheckoutUseCaseFactory
import unnamed.NoOpPlaceholder
import com.evtetec.android.feature.chat.usecase.OpenPaymentProposalUseCase
import unnamed.PaymentRequestType
import unnamed.PendingImageMessage
import unnamed.ReleasePaymentArgs
import unnamed.Resource
import com.evtetec.android.feature.chat.usecase.ReviewsUseCase
import unnamed.getItemCost
import unnamed.getShippingService
import unnamed.getTrackingLabel
import nl.brisabex.android.chat.payment.proposal.isBuyerProtection
import nl.brisabex.android.datamodel.chat.payment.isNotEmpty

/**
 * Implements ConversationLoadedListener so refreshConversations can pass itself to the loader, and
 * ImageSharingListener so image-sharing callbacks reach shareImageUseCase. All collaborators come
 * in through the constructor.
 */
class ConversationViewModel(
    conversationRepo: ConversationRepo,
    loadConversationsUseCase: LoadConversationsUseCase,
    loadMessagesUseCase: LoadMessagesUseCase,
    sendMessageUseCase: SendMessageUseCase,
    shareImageUseCase: ShareImageUseCase,
    loadPaymentPropertiesUseCase: LoadPaymentPropertiesUseCase,
    loadKYCStateUseCase: LoadKYCStateUseCase,
    openPaymentRequestUseCase: OpenPaymentRequestUseCase,
    submitPaymentRequestUseCase: SubmitPaymentRequestUseCase,
    reviewsUseCase: ReviewsUseCase,
    releasePaymentUseCase: ReleasePaymentUseCase,
    markAsShippedUseCase: MarkAsShippedUseCase,
    openPaymentOverviewUseCase: OpenPaymentOverviewUseCase,
    openPaymentProposalUseCase: OpenPaymentProposalUseCase,
    deleteConversationUseCase: DeleteConversationUseCase,
    messageActionHelper: MessageActionHelper,
    navigateToBuyerCheckoutUseCaseFactory: NavigateToBuyerCheckoutUseCaseFactory,
    chatAnalyticsHelper: SingleConversationAnalyticsHelper,
    carInspectionBannersUseCase: CarInspectionBannersUseCase,
    carInspectionAnalytics: CarInspectionAnalytics,
    chatModuleConfig: MessageFeatureFlags,
    largeItemDeliveryBannerUseCase: LargeItemDeliveryBannerUseCase,
    firstTimeDiscountBannerUseCase: FirstTimeDiscountBannerUseCase,
    dac7BannerUseCase: Dac7BannerUseCase,
) : ViewModel(),
    LoadConversationsUseCase.ConversationLoadedListener,
    ImageSharingListener {
    /**
     * Constructor parameters are copied into properties. Parameters used only during construction,
     * such as reviewsUseCase and messageActionHelper, are passed to SmartSuggestionHelper below
     * and are not stored here.
     */
    private val conversationRepo: ConversationRepo = conversationRepo
    private val loadConversationsUseCase: LoadConversationsUseCase = loadConversationsUseCase
    private val loadMessagesUseCase: LoadMessagesUseCase = loadMessagesUseCase
    private val sendMessageUseCase: SendMessageUseCase = sendMessageUseCase
    private val shareImageUseCase: ShareImageUseCase = shareImageUseCase
    private val loadPaymentPropertiesUseCase: LoadPaymentPropertiesUseCase = loadPaymentPropertiesUseCase
    private val loadKYCStateUseCase: LoadKYCStateUseCase = loadKYCStateUseCase
    private val openPaymentRequestUseCase: OpenPaymentRequestUseCase = openPaymentRequestUseCase
    private val submitPaymentRequestUseCase: SubmitPaymentRequestUseCase = submitPaymentRequestUseCase
    private val releasePaymentUseCase: ReleasePaymentUseCase = releasePaymentUseCase
    private val openPaymentProposalUseCase: OpenPaymentProposalUseCase = openPaymentProposalUseCase
    private val deleteConversationUseCase: DeleteConversationUseCase = deleteConversationUseCase
    private val navigateToBuyerCheckoutUseCaseFactory: NavigateToBuyerCheckoutUseCaseFactory = navigateToBuyerCheckoutUseCaseFactory
    private val chatAnalyticsHelper: SingleConversationAnalyticsHelper = chatAnalyticsHelper
    /**
     * Declared internal rather than private, so code elsewhere in the module can reach it.
     */
    internal val carInspectionBannersUseCase: CarInspectionBannersUseCase = carInspectionBannersUseCase
    private val carInspectionAnalytics: CarInspectionAnalytics = carInspectionAnalytics
    private val largeItemDeliveryBannerUseCase: LargeItemDeliveryBannerUseCase = largeItemDeliveryBannerUseCase
    private val firstTimeDiscountBannerUseCase: FirstTimeDiscountBannerUseCase = firstTimeDiscountBannerUseCase
    private val dac7BannerUseCase: Dac7BannerUseCase = dac7BannerUseCase
    /**
     * Key for every per-conversation action in this class. The same instance is handed to
     * SmartSuggestionHelper, so both read the same current id.
     */
    val visibleConversationId: MutableLiveData<String> = MutableLiveData()
    /**
     * Assigned only in onConversationLoaded, so it stays null until then. getHeaderItem throws
     * while it is null. Other readers fall back to "not buyer" or a null ad.
     */
    var visibleConversation: Conversation? = null

    // Conversations live data
    val conversations: LiveData<Resource<Array<Conversation>>> = loadConversationsUseCase.getConversations()

    // Smart Suggestion
    private val smartSuggestionHelper = SmartSuggestionHelper(
        visibleConversationId,
        conversationRepo,
        loadMessagesUseCase,
        openPaymentRequestUseCase,
        reviewsUseCase,
        releasePaymentUseCase,
        markAsShippedUseCase,
        openPaymentOverviewUseCase,
        openPaymentProposalUseCase,
        messageActionHelper,
        chatModuleConfig,
    )

    // Message keyword helper
    private val messageKeywordHelper = MessageKeywordsHelper()

    // Messages live data
    val messages: LiveData<Resource<Messages>> = loadMessagesUseCase.getMessages()

    /**
     * Suggestion list built by SmartSuggestionHelper from the helpers and use cases passed to it
     * above.
     */
    val smartSuggestionList: LiveData<List<MessageAction>> =
        smartSuggestionHelper.getSmartSuggestionList()

    /**
     * Result of the latest send, which stays until onMessagePosted asks the use case to reset it.
     */
    val messageSent: LiveData<Resource<Message>> = sendMessageUseCase.getMessageSent()

    /**
     * Action to run after a message is posted, supplied by the smart suggestion helper.
     */
    val postMessageAction: ExpandStateLiveData<MessageAction> =
        smartSuggestionHelper.getPostMessageAction()

    /**
     * Cached image entries for the conversation, filled after onConversationLoaded calls
     * loadImageEntries. getImageCache and removeImagesFromCache read its current value.
     */
    val imageEntryCache: LiveData<Resource<ImageEntryCache>> = shareImageUseCase.getImageEntryCache()

    /**
     * Image message kept by the share use case while it is pending.
     */
    val savedImageMessage: LiveData<PendingImageMessage> = shareImageUseCase.getSavedImageMessage()

    // Used for opening viewpager for the selected imageMessage
    val openImageViewPager: ExpandStateLiveData<Message> = ExpandStateLiveData()

    /**
     * Action for the older payment proposal flow, supplied by the smart suggestion helper.
     */
    val paymentProposalMessageAction: ExpandStateLiveData<MessageAction> =
        smartSuggestionHelper.getOldPaymentProposalMessageAction()

    /**
     * Command to open the payment proposal screen, wrapped in Event.
     */
    val openPaymentProposal: LiveData<Event<Boolean>> =
        smartSuggestionHelper.getOpenPaymentProposalCommand()

    /**
     * Filled after loadPaymentProperties is called.
     */
    val paymentProperties: LiveData<Resource<PaymentProperties>> =
        loadPaymentPropertiesUseCase.getPaymentProperties()

    /**
     * Emits the KYC state when onboarding should start, for example after
     * startOnboardingFromHighKYCBanner.
     */
    val startOnboardingEvent: LiveData<KycState> = loadKYCStateUseCase.getStartOnBoardingEvent()

    /**
     * Start a new payment flow
     */
    val startPaymentNextState: LiveData<OpenPaymentRequestUseCase.StartPaymentState> =
        openPaymentRequestUseCase.getStartPaymentNextState()

    /**
     * General out of service flow
     */
    val outage: LiveData<Consumable<String>> = openPaymentRequestUseCase.getOutage()

    /**
     * LiveData to signal when a payment request needs to be cancelled
     */
    val cancelPaymentRequestAction: LiveData<Resource<Message>> = openPaymentRequestUseCase.getCancelPaymentRequestAction()

    /**
     * LiveData to signal when payment proposal was submitted successfully
     */
    val submitPaymentRequestMessage: LiveData<Resource<Message>> =
        submitPaymentRequestUseCase.getPaymentRequestMessage()

    /**
     * Resubscribe subscription
     */
    val resubscribeResult: LiveData<Resource<Void>> = openPaymentRequestUseCase.getResubscribeResult()

    /**
     * Release payment use case
     */
    val releasePaymentNextStep: LiveData<Resource<ReleasePaymentArgs>> = releasePaymentUseCase.getNextStep()
    /**
     * Payment request returned after doReleasePayment completes, separate from the next-step
     * stream above.
     */
    val paymentReleased: LiveData<Resource<PaymentRequest>> = releasePaymentUseCase.getReleasedPaymentRequest()

    /**
     * Mark as shipped use case
     */
    val markAsShipped: LiveData<Resource<PaymentRequest>> = markAsShippedUseCase.getMarkAsShipped()

    /**
     * Payment request the overview screen should display.
     */
    val openPaymentOverview: LiveData<Resource<PaymentRequest>> = openPaymentOverviewUseCase.getPaymentRequestToShow()

    /**
     * Signal with no payload that tells the UI to start the review flow.
     */
    val startReview: ExpandStateLiveData<Void?> = reviewsUseCase.getStartReview()

    /**
     * Delete conversations use case
     */
    val conversationsDeleted: LiveData<Resource<List<String>?>> = deleteConversationUseCase.getConversationsDeleted()

    /**
     * Its current value is passed as the send timestamp in postAddressMessage and sendChatInput.
     * Before it has emitted, 0 is used instead.
     */
    val serverTime: LiveData<Long> = conversationRepo.getServerTimeDelta()

    // Used for opening view that prompts user for write permissions
    val isWritePermissionNeededToDownloadImage: ExpandStateLiveData<Void?> = ExpandStateLiveData()

    // Used for requesting the WRITE_EXTERNAL_STORAGE permission
    val isWriteExternalStoragePermissionGranted: ExpandStateLiveData<Int> = ExpandStateLiveData()

    /**
     * Trigger opening flow
     */
    private val openBuyerCheckoutInputs: MutableLiveData<NavigationInput> = MutableLiveData()
    /**
     * Each new NavigationInput makes a fresh checkout use case for the message's carrier id,
     * invokes it with the intent and exposes its next stream. switchMap drops the previous input's
     * stream, so only the latest checkout result reaches observers. Because MediatorLiveData
     * observes its sources only while it has an active observer, nothing runs until the UI
     * observes this.
     */
    val openBuyerCheckoutNextAction: LiveData<Consumable<AvailabilityResult<Intent>>> =
        openBuyerCheckoutInputs.switchMap { input ->
            val checkoutUseCase: PerformActionWithOutageUseCase<Intent> =
                navigateToBuyerCheckoutUseCaseFactory.newInstance(getShippingCarrierId(input.message))
            // Invoked before its next stream is mapped, so the result of this call is what reaches
            // the map below.
            checkoutUseCase.invoke(input.intent)
            checkoutUseCase.next.map { result ->
                result.let {
                    // A message with no shipping service is tracked as pickup, so
                    // trackStartPayment always gets a non-null service from this path.
                    val shippingService = input.message.getShippingService()
                    // Analytics side effect only. trackStartPayment sends the event just when the
                    // result is a Success and ignores anything else.
                    trackStartPayment(result, shippingService ?: ShippingService.pickup(), input.message.isBuyerProtection)
                }
                // The checkout result is passed on unchanged. Tracking does not alter what
                // observers receive.
                result
            }
        }

    /**
     * Waits for the conversation list to load successfully and then switches to the KYC banner
     * check. Each SUCCESS emission swaps in a new check, and loading or error emissions are
     * filtered out.
     */
    val isHighKycBannerNeeded: LiveData<Boolean> =
        filter(conversations) { resource -> resource?.status == SUCCESS }
            .switchMap {
                loadKYCStateUseCase.isHighKycBannerNeeded()
            }

    /**
     * The next four flags have no initializer here because they are assigned in the init block
     * below.
     */
    val carInspectionBanner: LiveData<Boolean>

    val carInspectionSheet: LiveData<Boolean>

    val shouldShowLargeItemStep2Button: LiveData<Boolean>

    val shouldShowFirstTimeDiscountBanner: LiveData<Boolean>

    // Banner and sheet states derived from the loaded messages
    init {
        // Computes the banner flag from the ad and the buyer role each time messages loads
        // successfully. A missing ad or data leaves the flag unchanged. Before
        // onConversationLoaded, the buyer role is treated as false.
        carInspectionBanner = ExpandStateLiveData<Boolean>().apply {
            addSource(messages) { resourceMessages ->
                if (resourceMessages.status == SUCCESS) {
                    resourceMessages.data?.let { messages ->
                        messages.ad?.let { ad ->
                            val shouldShowCarInspectionBanner = carInspectionBannersUseCase
                                .shouldShowCarInspectionBanner(visibleConversation?.amIBuyer() ?: false, ad)
                            // The shown event fires only when this is the very first value and it
                            // is true. For example, true, false, true gives one event. False, then
                            // true, gives none, because value is no longer null after the first
                            // false.
                            if (shouldShowCarInspectionBanner && this.value == null) {
                                carInspectionAnalytics.sendBannerShownEvent(ad)
                            }
                            // distinctUntilChanged outside this apply block keeps repeated equal
                            // values from reaching observers.
                            this.value = shouldShowCarInspectionBanner
                        }
                    }
                }
            }
        }.distinctUntilChanged()

        // Same trigger as the banner above, but it sends no analytics, so a plain MediatorLiveData
        // is used.
        carInspectionSheet = MediatorLiveData<Boolean>().apply {
            addSource(messages) { resourceMessages ->
                if (resourceMessages.status == SUCCESS) {
                    resourceMessages.data?.let { messages ->
                        messages.ad?.let { ad ->
                            this.value = carInspectionBannersUseCase
                                .shouldShowCarInspectionSheet(visibleConversation?.amIBuyer() ?: false, ad)
                        }
                    }
                }
            }
        }.distinctUntilChanged()

        // Recomputed on each successful load. When there is no ad it becomes false instead of
        // keeping the previous value.
        shouldShowLargeItemStep2Button = ExpandStateLiveData<Boolean>().apply {
            addSource(messages) { resourceMessages ->
                if (resourceMessages.status == SUCCESS) {
                    val ad = resourceMessages.data?.ad
                    // Example: an ad with isLargeItem true gives true, and a null ad gives false.
                    value = if (ad != null) ad.isLargeItem else false
                }
            }
        }.distinctUntilChanged()

        // Stores the buyer id on every successful load, even when the banner is not shown. The
        // value changes only when an ad exists and the use case approves. Otherwise the previous
        // value stays.
        shouldShowFirstTimeDiscountBanner = ExpandStateLiveData<Boolean>().apply {
            addSource(messages) { resourceMessages ->
                if (resourceMessages.status == SUCCESS) {
                    resourceMessages.data?.let { messages ->
                        firstTimeDiscountBannerUseCase.saveBuyerId(messages.buyerId)
                        // When bannerInfo is missing, the flag is assigned null rather than false.
                        if (messages.ad != null && firstTimeDiscountBannerUseCase.shouldShowFirstTimeDiscountBanner(messages)) {
                            value = messages.bannerInfo?.showShippingPromotionBanner
                        }
                    }
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Null when the message has no shipping service. This value is handed to the checkout use case
     * factory.
     */
    private fun getShippingCarrierId(message: Message): String? {
        val shippingService = message.getShippingService()
        return shippingService?.carrierId
    }

    /**
     * Accessor to the shared unsent messages map
     *
     * @param conversationId The conversation ID the message belongs to
     * @return: The (unsent) message for the specified conversation
     */
    @JvmOverloads
    fun getUnsentMessageForConversation(conversationId: String? = visibleConversationId.value): String? =
        conversationId?.let { unsentMessages[it] }

    /**
     * Set the (unsent) message for a specified conversation in the shared unsent messages map
     *
     * @param conversationId The conversation ID the message belongs to
     * @param unsentMessage: The (unsent) message for the specified conversation
     */
    fun putUnsentMessageForConversation(
        conversationId: String? = visibleConversationId.value,
        unsentMessage: String?,
    ) {
        // A null id stores nothing. A null draft is stored as an empty string, so it does not
        // remove the existing entry.
        conversationId?.let {
            unsentMessages[it] = unsentMessage ?: ""
        }
    }

    /**
     * Track the start of payment flow in analytics
     *
     * @param availabilityResult is the payment request result
     *
     * @return SingleConversationAnalyticsHelper which is used for sending custom payment events
     */
    internal fun <T> trackStartPayment(
        availabilityResult: Consumable<out AvailabilityResult<out T>>,
        service: ShippingService?,
        isBuyerProtection: Boolean,
    ): SingleConversationAnalyticsHelper? =
        chatAnalyticsHelper.takeIf { availabilityResult.peekContent() is AvailabilityResult.Success }
            ?.apply {
                // Reached only for a Success result, because takeIf returns null otherwise and the
                // whole call then returns null without tracking. The result is read through
                // peekContent.
                setShipping(service?.code)
                setBuyerProtection(isBuyerProtection)
                setFlow(Flow.Payment)
                // An empty label is sent when there is no service. The openBuyerCheckout path
                // always passes a service.
                val itemLabel = service?.getTrackingLabel() ?: ""
                trackPaymentEvent(
                    "P2PPaymentStart",
                    itemLabel,
                )
            }

    /**
     * Cancellation is reported through cancelPaymentRequestAction, and onCancelledPaymentRequest
     * resets it.
     */
    fun cancelPaymentRequest(message: Message) {
        openPaymentRequestUseCase.cancelPaymentRequest(message)
    }

    /**
     * The outcome appears in conversationsDeleted until onDeleteConversationsHandled resets it.
     */
    fun deleteConversations(conversationsIds: List<String>) {
        deleteConversationUseCase.deleteConversations(conversationsIds)
    }

    /**
     * Does nothing when no conversation id is set. The result arrives through
     * releasePaymentNextStep and paymentReleased.
     */
    fun doReleasePayment(paymentRequest: PaymentRequest) {
        visibleConversationId.value?.let {
            releasePaymentUseCase.doReleasePayment(paymentRequest, it)
        }
    }

    /**
     * Precondition: visibleConversation must already be set by onConversationLoaded or
     * setConversationId, otherwise this throws IllegalStateException.
     */
    fun getHeaderItem(): HeaderItem {
        val visibleConversation = visibleConversation
            ?: throw IllegalStateException("you should set the visibleConversation before calling this method")
        // The check against true also covers messages not loaded yet and null data. In all of
        // these the placeholder is returned.
        return if (messages.value?.data?.isBuyerProtectionAllowedInSyi != true) {
            NoOpPlaceholder
        } else if (visibleConversation.amIBuyer()) {
            // The buyer gets buyer-side strings, and any other participant gets the seller-side
            // strings below.
            BuyerProtectionHeaderItem(
                AppResources.StringIds.BuyerProtection_safetyToast_buyer_title,
                AppResources.StringIds.BuyerProtection_safetyToast_buyer_description,
            )
        } else {
            BuyerProtectionHeaderItem(
                AppResources.StringIds.BuyerProtection_safetyToast_seller_title,
                AppResources.StringIds.BuyerProtection_safetyToast_seller_description,
            )
        }
    }

    /**
     * Returns null until the image cache resource carries data.
     */
    fun getImageCache(): ImageEntryCache? {
        return imageEntryCache.value?.data
    }

    /**
     * Get the messages for this conversation if those have been loaded successfully
     */
    fun getMessageList(): List<Message>? {
        // Null, rather than empty, when messages are not in SUCCESS state.
        return getMessagesForConversation()?.messages
    }

    /**
     * Returns data only while the current resource status is SUCCESS. Data attached to a loading
     * or error resource is ignored.
     */
    fun getMessagesForConversation(): Messages? {
        return messages.takeIf { it.value?.status == SUCCESS }
            .let { messagesResource -> messagesResource?.value?.data }
    }

    /**
     * False both when messages are not loaded and when the list is empty.
     */
    fun hasMessages(): Boolean = getMessageList()?.isNotEmpty() == true

    fun isConversationRequestedFromBackground(): Boolean =
        loadConversationsUseCase.isConversationRequestedFromBackground()

    fun isUserASellerWithPaymentRequest(): Boolean =
        conversationRepo.isUserASellerWithPaymentRequest()

    /**
     * Does nothing when no conversation id is set.
     */
    fun loadMoreMessages() {
        visibleConversationId.value?.let {
            loadMessagesUseCase.loadMoreMessages(it)
        }
    }

    /**
     * The result arrives through paymentProperties.
     */
    fun loadPaymentProperties() {
        loadPaymentPropertiesUseCase.loadPaymentProperties()
    }

    /**
     * Resets the cancel action so it is not handled again.
     */
    fun onCancelledPaymentRequest() {
        openPaymentRequestUseCase.resetCancelPaymentAction()
    }

    /**
     * Both actions do nothing unless messages are loaded. Dismissed sends the analytics event
     * before asking the use case to dismiss the banner.
     */
    fun onCarInspectionBannerClicked(carInspectionBannerAction: CarInspectionBannerAction) {
        if (carInspectionBannerAction == CarInspectionBannerAction.Interested) {
            getMessagesForConversation()?.let { carInspectionAnalytics.sendBannerInterestClickEvent(it.ad) }
        } else if (carInspectionBannerAction == CarInspectionBannerAction.Dismissed) {
            getMessagesForConversation()?.let {
                carInspectionAnalytics.sendDismissBannerEvent(it.ad)
                carInspectionBannersUseCase.dismissCarInspectionBanner(it.ad)
            }
        }
    }

    /**
     * Called from the conversation loader, since refreshConversations passes this as the listener,
     * and directly by setConversationId. It needs visibleConversationId to be set first, otherwise
     * it does nothing.
     */
    override fun onConversationLoaded() {
        visibleConversationId.value?.let { conversationId ->
            val conversation = conversationRepo.getConversation(conversationId)
            // getHeaderItem, sendChatInput and the banner streams read this.
            visibleConversation = conversation
            chatAnalyticsHelper.setCustomDimensions(conversation)
            shareImageUseCase.loadImageEntries(conversationId)
        }
    }

    /**
     * Records that the DAC7 banner was closed.
     */
    fun onDAC7BannerClosed() {
        dac7BannerUseCase.setDAC7BannerClosed()
    }

    /**
     * Resets conversationsDeleted after the UI has handled it.
     */
    fun onDeleteConversationsHandled() {
        deleteConversationUseCase.resetDeleteConversationsAction()
    }

    /**
     * Returns null, and records nothing, when no conversation id is set. Otherwise the closed
     * state is stored for that id.
     */
    fun onFirstTimeDiscountBannerClosed(): Unit? =
        visibleConversationId.value?.let {
            firstTimeDiscountBannerUseCase.setFirstTimeDiscountBannerClosed(it)
        }

    /**
     * Sets the analytics flow to Chat before tracking, so the event is tagged as Chat rather than
     * any earlier flow.
     */
    fun onFirstTimeDiscountBannerShown() {
        chatAnalyticsHelper.setFlow(Flow.Chat)
        chatAnalyticsHelper.trackPaymentEvent("FirstTimeDiscountBannerDisplayed", "")
    }

    /**
     * Clears the image-sharing state once the UI has handled the share.
     */
    fun onImageShared() {
        shareImageUseCase.resetImageSharing()
    }

    /**
     * The event is tracked even when messages are not loaded. The closed state is stored per ad
     * itemId only when an ad is available.
     */
    fun onLargeItemsBannerClosed() {
        chatAnalyticsHelper.trackPaymentEvent("LargeItemBannerClosed", "")
        getMessagesForConversation()?.let { messages ->
            messages.ad?.let { ad ->
                largeItemDeliveryBannerUseCase.setLargeItemsBannerClosed(ad.itemId)
            }
        }
    }

    /**
     * Resets the posted-message state after the UI has consumed it.
     */
    fun onMessagePosted() {
        sendMessageUseCase.resetMessageToPost()
    }

    /**
     * Also called at the start of submitPaymentRequestWithNoShipping.
     */
    fun onOpenPaymentRequestHandled() {
        openPaymentRequestUseCase.resetOpenPaymentRequestAction()
    }

    /**
     * Reset trigger of submit payment request
     */
    fun onPaymentRequestSubmitted() {
        // Resets the submit trigger so the same submission is not handled twice.
        submitPaymentRequestUseCase.onPaymentRequestSubmitted()
    }

    /**
     * Does nothing when no conversation id is set.
     */
    fun onSmartSuggestionClicked(messageAction: MessageAction) {
        visibleConversationId.value?.let {
            smartSuggestionHelper.onSmartSuggestionClicked(it, messageAction)
        }
    }

    fun onStep2BannerClicked() {
        chatAnalyticsHelper.trackPaymentEvent("BrengerShippingBanner\u0421licked", "")
    }

    fun onStep2BannerShown() {
        chatAnalyticsHelper.trackPaymentEvent("BrengerShippingBannerDisplayed", "")
    }
    /**
     * Records that the step 2 modal has been shown.
     */
    fun onStep2ModalShown() {
        largeItemDeliveryBannerUseCase.setStep2ModalShown()
    }

    /**
     * Setting the value triggers the switchMap on openBuyerCheckoutNextAction. setValue must run
     * on the main thread.
     */
    fun openBuyerCheckout(message: Message, intent: Intent) {
        openBuyerCheckoutInputs.value = NavigationInput(message, intent)
    }

    /**
     * Does nothing when no conversation id is set.
     */
    fun postAddressMessage(address: UserAddress) {
        visibleConversationId.value?.let {
            // Uses the server time value when present, otherwise 0.
            val now = serverTime.value ?: 0
            sendMessageUseCase.postAddressMessage(it, address, now)
        }
    }

    /**
     * Passes this as the listener, so onConversationLoaded runs after the load.
     */
    fun refreshConversations(showProgressBar: Boolean) {
        loadConversationsUseCase.loadConversations(showProgressBar, this)
    }

    /**
     * Does nothing when no conversation id is set.
     */
    fun refreshMessages() {
        visibleConversationId.value?.let {
            loadMessagesUseCase.refreshMessages(it)
        }
    }

    /**
     * Does nothing when the cache resource has no data yet.
     */
    fun removeImagesFromCache(removedImages: ArrayList<SharedImage>) {
        imageEntryCache.value?.data?.removeImageEntryCache(removedImages)
    }

    /**
     * Does nothing when no conversation id is set.
     */
    fun resendMessage(message: Message) {
        visibleConversationId.value?.let {
            sendMessageUseCase.resendMessage(it, message)
        }
    }

    /**
     * Both resubscribe commands report through resubscribeResult.
     */
    fun resubscribeAndStartPaymentRequestCommand() {
        openPaymentRequestUseCase.resubscribeAndStartPaymentRequestCommand()
    }

    /**
     * Does the same as the method above, but continues with submitting instead of starting a
     * payment request.
     */
    fun resubscribeAndSubmitPaymentRequestCommand() {
        openPaymentRequestUseCase.resubscribeAndSubmitPaymentRequestCommand()
    }

    /**
     * Does nothing when no conversation id is set.
     */
    fun retrySendingImageMessage(
        imageMessage: Message,
        otherParticipantName: String,
        senderId: String,
    ) {
        visibleConversationId.value?.let {
            shareImageUseCase.retrySendingImageMessage(
                it,
                imageMessage,
                otherParticipantName,
                senderId,
            )
        }
    }

    /**
     * Does nothing when no conversation id is set.
     */
    fun sendChatInput(
        text: String,
        imagesFilePaths: List<String>?,
    ) {
        visibleConversationId.value?.let { conversationId ->
            val now = serverTime.value ?: 0
            // The draft is removed before sending, so a reopened screen does not restore text that
            // was already sent.
            unsentMessages.remove(conversationId)
            val iAmBuyer = visibleConversation?.amIBuyer() ?: false
            // Null when messages are not loaded successfully. It is passed to the keyword check as
            // is.
            val nrOfExistingMessage = getMessagesForConversation()?.totalCount
            // The keyword check runs before the send, using the buyer role (false before load) and
            // the existing message count.
            messageKeywordHelper.checkForKeywords(text, iAmBuyer, nrOfExistingMessage)
            sendMessageUseCase.sendChatInput(conversationId, text, imagesFilePaths, now)
        }
    }

    /**
     * Does nothing when no conversation id is set.
     */
    fun sendImageFromUris(
        filePathUris: List<String>,
        otherParticipantName: String,
    ) {
        visibleConversationId.value?.let {
            shareImageUseCase.sendImageFromUris(it, filePathUris, otherParticipantName)
        }
    }

    /**
     * Does nothing when no conversation id is set.
     */
    fun sendImageSharedFromExternalSource(
        filePath: String,
        externalUri: String,
        otherParticipantName: String,
        currentUserId: String,
    ) {
        // Passes the current messages snapshot, which is null unless they were loaded
        // successfully.
        visibleConversationId.value?.let {
            shareImageUseCase.sendImageSharedFromExternalSource(
                it,
                filePath,
                externalUri,
                otherParticipantName,
                currentUserId,
                getMessagesForConversation(),
            )
        }
    }

    /**
     * Order matters here: the id must be set before onConversationLoaded, which reads it to
     * resolve the conversation. setValue must run on the main thread.
     */
    fun setConversationId(cId: String) {
        visibleConversationId.value = cId
        this.onConversationLoaded()
    }

    /**
     * Decided entirely by the DAC7 banner use case.
     */
    fun shouldShowDAC7Banner() : Boolean {
        return dac7BannerUseCase.shouldShowDAC7Banner()
    }

    /**
     * Passes a null ad until visibleConversation is loaded.
     */
    fun shouldShowLargeItemStep2Banner() : Boolean {
        return largeItemDeliveryBannerUseCase.shouldShowStep2Banner(visibleConversation?.ad)
    }

    /**
     * Decided entirely by the large item delivery banner use case.
     */
    fun shouldShowLargeItemStep2Modal() : Boolean {
        return largeItemDeliveryBannerUseCase.shouldShowStep2Modal()
    }

    /**
     * ImageSharingListener callback, forwarded unchanged to the share use case.
     */
    override fun showDownloadedImage(
        cId: String,
        imageMessage: Message,
        otherParticipantName: String,
        imageSharingEvent: ImageSharingEvent,
        sendMessageFirst: Boolean,
    ) {
        shareImageUseCase.showDownloadedImage(
            cId,
            imageMessage,
            otherParticipantName,
            imageSharingEvent,
            sendMessageFirst,
        )
    }

    /**
     * Result arrives through startOnboardingEvent.
     */
    fun startOnboardingFromHighKYCBanner() {
        loadKYCStateUseCase.startOnboarding()
    }

    /**
     * Opens the payment proposal through its use case.
     */
    fun startPaymentProposal() {
        openPaymentProposalUseCase.openPaymentProposal()
    }

    /**
     * Result arrives through startPaymentNextState or outage.
     */
    fun startPaymentRequestCommand(paymentRequestType: PaymentRequestType) {
        openPaymentRequestUseCase.startPaymentRequestCommand(paymentRequestType)
    }

    /**
     * Forwards to the use case's submitPaymentRequestCommand.
     */
    fun startSubmitPaymentRequestCommand(paymentRequestType: PaymentRequestType) {
        openPaymentRequestUseCase.submitPaymentRequestCommand(paymentRequestType)
    }

    /**
     * Resets the open-request action first, then submits. The submit is skipped when no
     * conversation id is set.
     */
    fun submitPaymentRequestWithNoShipping(paymentProposal: PaymentProposal) {
        onOpenPaymentRequestHandled()
        visibleConversationId.value?.let {
            val itemCost = paymentProposal.getItemCost()
            // Empty shipping is sent as null.
            val shipping = paymentProposal.shipping.takeIf { it.isNotEmpty() }
            val paymentProposalId = paymentProposal.paymentProposalId
            // Always false on this path.
            val withMaps = false
            submitPaymentRequestUseCase.submitPaymentRequest(
                SubmitPaymentRequestUseCase.PaymentRequestArgs(
                    it,
                    itemCost,
                    shipping,
                    paymentProposalId,
                    withMaps,
                ),
            )
        }
    }

    /**
     * Used for holding the parameters to use in the [navigateToBuyerCheckoutUseCaseFactory]
     */
    data class NavigationInput(
        val message: Message,
        val intent: Intent,
    )

    /**
     * Unsent drafts live in the companion, so all instances in the process share one map and it
     * outlives any single ViewModel.
     */
    companion object {
        /**
         * Map with currently unsent messages per conversation
         */
        private val unsentMessages = mutableMapOf<String/* conversation ID */, String/* unsent message */>()

        /**
         * Lets tests start from an empty draft map, because the map is otherwise kept across
         * instances.
         */
        @VisibleForTesting
        fun clearUnsentMessages() {
            unsentMessages.clear()
        }
    }

    /**
     * The two banner actions handled in onCarInspectionBannerClicked.
     */
    sealed class CarInspectionBannerAction {
        object Interested : CarInspectionBannerAction()

        object Dismissed : CarInspectionBannerAction()
    }
}
