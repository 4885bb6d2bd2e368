/*
 * Builds chat payment messages (payment proposals and payment requests) and sends them through the
 * merged API, which also handles payment, KYC, availability and merchant-account calls; results
 * come back as LiveData resources or suspend results. Each message builder fills a Message with
 * one Attachment whose payload carries costs, escrow and shipping, using payment properties from
 * the chats controller when it has them. When marking as shipped or releasing money succeeds, the
 * callbacks write an entry to the controller's payment status cache, refresh the request from
 * cached values and only then report success. An in-memory override keyed by user id can replace a
 * CREATED bank account state with PENDING on each KYC result that passes through this repository.
 */
package nl.brisabex.android.chat.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import nl.brisabex.android.datamodel.chat.payment.DeliveryMethod
import nl.brisabex.android.datamodel.chat.payment.Escrow
import nl.brisabex.android.datamodel.chat.payment.PaymentCosts
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import nl.brisabex.android.datamodel.chat.payment.Shipping
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.shipping.model.ShippingService
import com.evtetec.android.core.eventbus.chat.payment.MyKycStateReceivedEvent
import com.evtetec.android.core.utils.availability.AvailabilitiesCache
import com.evtetec.android.core.utils.availability.getCachedAvailabilities
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import nl.brisabex.android.datamodel.chat.Attachment
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.PaymentMessageFeature
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest
import com.evtetec.android.core.networking.availability.AvailabilityApiMapper as ApiMapper
import nl.brisabex.android.apis.ApiProvider
import retrofit2.Response as ApiResponse2
import nl.brisabex.android.MpApplication as AppContextProvider
import com.evtetec.android.core.networking.availability.AvailabilityApiMapperImpl as AvailabilityResultMapper
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus as CachedPaymentStatus
import nl.brisabex.android.service.MyChatsController as ChatsController
import androidx.annotation.VisibleForTesting as Internal
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.datamodel.chat.payment.UpdateMerchantAccountStateRequest as MerchantAccountStateRequest
import nl.brisabex.android.chat.payment.PaymentRepoInterface as P2pBpInfoRepository
import nl.brisabex.android.datamodel.chat.payment.SubmitPaymentProposalResponse as PaymentProposalResult
import nl.brisabex.android.chat.payment.PaymentRequestStatusUtil as PaymentStatusCacheUpdater
import com.evtetec.android.core.datamodel.resource.Resource
import androidx.lifecycle.MutableLiveData as g3a
import nl.brisabex.android.shipping.model.isDiy
import de.greenrobot.event.EventBus as qu4

/**
 * Implements the repository interface on top of mergedApi; apiMapper defaults to the availability
 * mapper implementation and is only used to map availabilities.
 */
class PaymentRepo(
    private val mergedApi: MergedApi,
    private val myChatsController: ChatsController,
    private val apiMapper: ApiMapper = AvailabilityResultMapper(),
) : P2pBpInfoRepository {
    companion object {
        /**
         * Reads the current user id from the user settings; kept as a value so a replaced
         * getUserId can be restored to it.
         */
        val GET_USER_ID_DEFAULT: () -> String? = {
            HzUserSettings.currentUserId
        }

        // Supplies the current user id; can be replaced.
        @Internal
        var getUserId: () -> String? = GET_USER_ID_DEFAULT
        /**
         * Lives in the companion, so every PaymentRepo instance shares one availability cache; the
         * setter is marked visible for testing.
         */
        @set:Internal
        var availabilityCache = AvailabilitiesCache()

        /**
         * Applies the stored redirect status to the given KycState, but only while its bank account
         * state is CREATED.
         */
        @Internal
        fun applyBankOverride(kycState: KycState) {
            // With no current user id the KYC state is left untouched.
            val userId = getUserId() ?: return

            BankVerificationStatusOverride.applyBankOverride(userId, kycState)
        }

        /**
         * Stores the status given by a bank verification redirect as an override for the current user.
         */
        fun storeBankVerificationStatusOverride(status: String?) {
            val userId = getUserId() ?: return

            // A null status stores nothing and leaves any earlier override for this user in place.
            status?.let {
                BankVerificationStatusOverride.setBankVerificationStatusFromRedirect(userId, status)
            }
        }

        /**
         * Makes sure that overriding of the status is off.
         */
        fun clearBankVerificationStatusOverride() =
            BankVerificationStatusOverride.clear()

        /**
         * Wires the repository to the app-wide API provider and chats controller, keeping the
         * default availability mapper.
         */
        @JvmStatic
        fun create(): PaymentRepo {
            return PaymentRepo(
                ApiProvider.getInstance().mergedApi,
                AppContextProvider.getInstance().myChatsController
            )
        }

        private fun updateCacheAfterMarkingAsShipped(paymentRequest: PaymentRequest, conversationId: String) {
            // The entry keeps the request's current status, is stamped with the current time and
            // is flagged as shipped, so only the shipped flag changes.
            val cachedPaymentStatus = CachedPaymentStatus(
                conversationId,
                paymentRequest.paymentRequestId,
                paymentRequest.status,
                Date()
            )
            cachedPaymentStatus.isShipped = true

            val myChatsController = AppContextProvider.getInstance().myChatsController
            myChatsController.addToPaymentStatusCache(cachedPaymentStatus)
        }

        private fun updateCacheAfterReleasingPayment(paymentRequestId: String, conversationId: String) {
            // Records the request as PAID at the current time, whatever status the request object
            // held before.
            val cachedPaymentStatus = CachedPaymentStatus(
                conversationId,
                paymentRequestId,
                "PAID",
                Date()
            )

            val myChatsController = AppContextProvider.getInstance().myChatsController
            myChatsController.addToPaymentStatusCache(cachedPaymentStatus)
        }
    }

    /**
     * Holds one redirect status per user id in a process-wide map; clear() drops the entries for
     * every user, not just the current one.
     */
    object BankVerificationStatusOverride {
        // Kept in memory only, for the lifetime of the process.
        private val bankVerificationRedirectStatus = mutableMapOf<String, String>()

        private fun bankStatusOverride(userId: String) = bankVerificationRedirectStatus.get(userId)

        private fun getCanApplyBankOverride(state: KycState) =
            state.bankAccountState == "CREATED"

        fun applyBankOverride(userId: String, kycState: KycState) {
            // Does nothing when this user has no stored status.
            bankStatusOverride(userId)?.let { status ->
                val newStatus = status.takeIf {
                     // The stored status is used only while the current state is exactly
                     // "CREATED"; e.g. a stored "PENDING" turns CREATED into PENDING, but any
                     // other state is left as it is.
                     getCanApplyBankOverride(kycState)
                }

                newStatus?.let {
                    kycState.bankAccountState = it
                }
            }
        }

        fun clear() = bankVerificationRedirectStatus.clear()

        fun setBankVerificationStatusFromRedirect(userId: String, status: String) {
            // Normalises case first, so "pending" is stored as "PENDING"; any other value, e.g.
            // "failed", is dropped and leaves the earlier entry for this user in place.
            status.uppercase(Locale.ROOT).takeIf { it == "PENDING" }
                ?.let { bankVerificationRedirectStatus[userId] = it }
        }
    }

    /**
     * Services that report a shipping option map to SHIPPING and all others map to PICKUP.
     */
    private fun toDeliveryMethod(service: ShippingService) =
        if (service.isShippingOption()) DeliveryMethod.SHIPPING else DeliveryMethod.PICKUP

    override fun createMerchantAccountForBankVerification(paymentRequest: BankVerificationPaymentRequest) =
        mergedApi.createMerchantAccountForBankVerification(paymentRequest)

    override suspend fun getAvailabilities() =
        getCachedAvailabilities(availabilityCache, { mergedApi.getAvailabilitiesForP2PPayments()!! }, apiMapper::invoke)

    override suspend fun getBuyerProtectionCost(amount: Long): ApiResponse2<BuyerProtection> = mergedApi.getBuyerProtectionCost(amount)

    override fun getFeatures(shipping: Shipping?): MutableList<String> {
        // Returns an empty list when there is no shipping, otherwise a list holding only the
        // SHIPPING feature value.
        val features: MutableList<String> = ArrayList()
        if (shipping != null) {
            features.add(PaymentMessageFeature.SHIPPING.value)
        }
        return features
    }

    override fun getMyKycState(): LiveData<Resource<KycState>> =
        mergedApi.getMyKycState().map { kycResource ->
            if (kycResource.status == ResourceStatus.SUCCESS) {
                // The override changes the KycState object in place, and the same resource is
                // emitted again; loading and error resources pass through unchanged.
                kycResource.data?.let(::applyBankOverride)
            }
            kycResource
        }

    override fun getMyKycStateForEvent() {
        // Posts the result as a sticky event so that subscribers registering later still receive
        // the last KYC state or error.
        mergedApi.getMyKycState(object : PaymentDataSource.KycStateCallback {
            override fun onErrorCallback() {
                qu4.getDefault().postSticky(MyKycStateReceivedEvent().setError(""))
            }

            override fun onKycStateLoaded(kycState: KycState) {
                // The override is applied before posting, so subscribers see the adjusted bank
                // account state.
                applyBankOverride(kycState)
                qu4.getDefault().postSticky(MyKycStateReceivedEvent(kycState))
            }
        })
    }

    override fun getPaymentOptions() = mergedApi.getPaymentOptions()

    override fun getPaymentProperties(): LiveData<Resource<PaymentProperties>> {
        val cachedPaymentProperties = myChatsController?.paymentProperties
        // Cached properties are returned at once in new live data already holding a success
        // resource; otherwise they are loaded from the API.
        return if (cachedPaymentProperties != null) g3a<Resource<PaymentProperties>>().apply {
            value = Resource.success(cachedPaymentProperties)
        } else mergedApi.getPaymentProperties()
    }

    override fun getPaymentProposalPayload(
        amount: Long,
        shippingService: ShippingService?,
        isProtected: Boolean
    ): Message {
        val message = Message()
        val attachment = Attachment()
        attachment.type = "paymentProposal"
        val paymentProposal = PaymentProposal()
        // A missing shipping service means pickup.
        paymentProposal.deliveryMethod =
            if (shippingService == null) DeliveryMethod.PICKUP else toDeliveryMethod(shippingService)
        // Both service-cost values come from the minimum service cost, with 0 in the middle;
        // without payment properties all three are 0.
        paymentProposal.costs = PaymentCosts(
            amount,
            nl.brisabex.android.datamodel.chat.payment.ServiceCost(
                myChatsController?.paymentProperties?.minServiceCost ?: 0,
                0,
                myChatsController?.paymentProperties?.minServiceCost ?: 0
            )
        )
        val escrow = Escrow()
        val bpPercentage =
            myChatsController?.paymentProperties?.bpPercentage ?: 0.0
        // Escrow cost is the protection percentage of the amount, truncated: 2000 at 5.0 gives
        // 100, and 1999 at 5.0 gives 99.95, stored as 99.
        escrow.cost = (amount * bpPercentage / 100).toInt()
        escrow.costPercentage = bpPercentage

        // An unprotected proposal carries no escrow, even though its cost has been computed.
        paymentProposal.escrow = if (!isProtected) null else escrow
        // Since && binds tighter than ||, shipping is attached when a non-null service supports
        // shipping or when isDiy() holds for the service.
        if (shippingService != null && shippingService.isShippingOptionSupported()
            || shippingService.isDiy()
        ) {
            val shipping = Shipping()
            shipping.service = shippingService
            paymentProposal.shipping = shipping
        }
        attachment.paymentProposal = paymentProposal
        message.attachment = attachment
        return message
    }

    override fun getPaymentRequest(paymentRequestId: String): LiveData<Resource<PaymentRequest>> =
        mergedApi.getPaymentRequest(paymentRequestId).map { resource ->
            if (resource.status == ResourceStatus.SUCCESS) {
                val paymentRequest = resource.data
                // A successful resource is expected to carry a request; it is updated from cached
                // payment status values and wrapped in a new success resource.
                PaymentStatusCacheUpdater.updatePaymentDataBasedOnCachedValue(paymentRequest!!)
                Resource.success(paymentRequest)
            } else {
                resource
            }
        }

    override fun getPaymentRequestMessage(
        amount: Long,
        paymentRequestCosts: ServiceCost,
        shipping: Shipping?,
        paymentProposalId: String?,
        buyerProtectionAllowed: Boolean?
    ): Message {
        val message = Message()
        val attachment = Attachment()
        attachment.type = "p2pPaymentRequest"
        attachment.features = getFeatures(shipping)
        val paymentRequest = PaymentRequest()
        paymentRequest.buyerProtectionAllowed = buyerProtectionAllowed
        // A new request always starts as INITIATED.
        paymentRequest.status = "INITIATED"
        // Serviceless values mirror the proposal builder: the given service cost fills the first
        // and third values with 0 between them.
        paymentRequest.costs = PaymentCosts(
            amount,
            nl.brisabex.android.datamodel.chat.payment.ServiceCost(
                paymentRequestCosts.serviceCost,
                0,
                paymentRequestCosts.serviceCost
            )
        )
        // Escrow is attached only when protection is explicitly true; null and false both leave it
        // out.
        if (buyerProtectionAllowed == true) {
            val escrow = Escrow()
            // The escrow cost comes from the supplied costs, cut to an Int, while the percentage
            // comes from the controller's properties or 0.0.
            escrow.cost = paymentRequestCosts.escrowCost.toInt()
            escrow.costPercentage = myChatsController?.paymentProperties?.bpPercentage ?: 0.0
            paymentRequest.escrow = escrow
        }
        paymentRequest.shipping = shipping
        paymentRequest.paymentProposalId = paymentProposalId
        attachment.paymentRequest = paymentRequest
        message.attachment = attachment
        return message
    }

    override fun createMerchantAccount() = mergedApi.createMerchantAccount()

    fun setEscrowExplanationViewed() = mergedApi.setEscrowExplanationViewed()

    /**
     * Sends a payment proposal message with the given escrow (none when null) into the
     * conversation.
     */
    fun sendPaymentProposalMessage(
        conversationId: String,
        itemCost: Long,
        escrow: Escrow?,
        shippingService: ShippingService?
    ): LiveData<Resource<Message>> {
        // The builder is asked for protection only when an escrow is given, and its own computed
        // escrow is then replaced by the caller's, so a given escrow's cost and percentage are
        // sent unchanged.
        val message = getPaymentProposalPayload(itemCost, shippingService, escrow != null)
        message.attachment.paymentProposal.escrow = escrow
        return mergedApi.sendPaymentProposalMessageForConversation(message, conversationId)
    }

    override fun getPaymentSettings() = mergedApi.getPaymentSettings()

    override fun getServiceCost(amount: Long) = mergedApi.getServiceCost(amount)

    override fun markAsShipped(paymentRequest: PaymentRequest, conversationId: String): LiveData<Resource<PaymentRequest>> {
        // The caller gets loading at once; the callback later replaces it with success or error.
        val result = g3a<Resource<PaymentRequest>>()
        result.value = Resource.loading()
        mergedApi.markAsShippedPaymentRequest(paymentRequest.paymentRequestId, object : PaymentDataSource.MarkAsShippedCallback {
            override fun onMarkAsShippedComplete() {
                // The cache entry is written before the request is refreshed from cached values,
                // and success is posted last with the same request object.
                updateCacheAfterMarkingAsShipped(paymentRequest, conversationId)
                PaymentStatusCacheUpdater.updatePaymentDataBasedOnCachedValue(paymentRequest)
                result.setValue(Resource.success(paymentRequest))
            }

            override fun onErrorCallback() {
                result.setValue(Resource.error())
            }
        })
        return result
    }

    override fun releasePayment(paymentRequest: PaymentRequest, conversationId: String): LiveData<Resource<PaymentRequest>> {
        val result = g3a<Resource<PaymentRequest>>()
        // Same flow as markAsShipped, but on success it caches a PAID entry for this request and
        // conversation.
        result.value = Resource.loading()
        mergedApi.releaseMoneyPaymentRequest(paymentRequest.paymentRequestId, object : PaymentDataSource.ReleaseMoneyCallback {
            override fun onMoneyReleased() {
                updateCacheAfterReleasingPayment(paymentRequest.paymentRequestId, conversationId)
                PaymentStatusCacheUpdater.updatePaymentDataBasedOnCachedValue(paymentRequest)
                result.setValue(Resource.success(paymentRequest))
            }

            override fun onErrorCallback() {
                result.setValue(Resource.error())
            }
        })
        return result
    }

    /**
     * Sends an update that sets the merchant account state to the value built by created().
     */
    override fun resubscribeToPayments() = mergedApi.updateMerchantAccountState(MerchantAccountStateRequest.created())

    override fun sendPaymentRequestMessage(
        conversationId: String,
        itemPrice: Long,
        paymentRequestCosts: ServiceCost,
        shipping: Shipping?,
        paymentProposalId: String?,
        buyerProtectionAllowed: Boolean?
    ): LiveData<Resource<Message>> {
        val message =
            getPaymentRequestMessage(itemPrice, paymentRequestCosts, shipping, paymentProposalId, buyerProtectionAllowed)
        return mergedApi.sendPaymentRequestMessageForConversation(message, conversationId)
    }

    override fun submitPaymentProposal(
        amount: Long,
        shippingService: ShippingService?,
        isProtected: Boolean,
        itemId: String,
        conversationId: String?
    ): LiveData<Resource<PaymentProposalResult>> {
        // Built with the same payload builder as the proposal message; conversationId may be null
        // and is passed through as it is.
        val payload = getPaymentProposalPayload(amount, shippingService, isProtected)
        return mergedApi.submitPaymentProposal(payload, itemId, conversationId)
    }

    override fun updateBankAccount(paymentRequest: BankVerificationPaymentRequest) =
        mergedApi.updateBankAccount(paymentRequest)
}
