/*
 * Decides what should happen when a user starts or submits a payment request in a chat. A stored
 * PaymentRequestCommand triggers a KYC fetch. A resubscribe request that passes the outage check
 * calls resubscribeToPayments, and on success it refetches KYC with the merchant state set to
 * CREATED. kycCombined merges both KYC streams, and startPaymentNextState pairs each value with
 * the stored command to choose the next step. Cancelling a request runs as a separate switchMap.
 */
package com.evtetec.android.feature.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.isFullyOnboarded
import com.evtetec.android.core.datamodel.isMerchantAccountSuspendedOrBlocked
import unnamed.PaymentRequestType
import com.evtetec.android.core.datamodel.p2ppayments.getItemCost
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import unnamed.Consumable
import com.evtetec.android.feature.chat.onboarding.ProcessOutageInfoUseCase
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message

class OpenPaymentRequestUseCase(
    private val conversationRepo: ConversationRepo,
    private val paymentRepo: PaymentRepo,
    private val processResubscribeInput: ProcessOutageInfoUseCase<Unit>
) {

    /**
     * Each outage value is wrapped so that observers can consume it once.
     */
    val outage: LiveData<Consumable<String?>> = processResubscribeInput.outage
        .map { Consumable.consumable(it) }

    private val openPaymentRequest = MutableLiveData<PaymentRequestCommand?>()
    private val cancelPaymentRequest = MutableLiveData<Message?>()

    /**
     * Only emissions that passed the outage check reach here, so resubscribeToPayments starts only
     * after noOutage fires.
     */
    private val resubscribeRequest: LiveData<Unit?> = processResubscribeInput.noOutage

    // Trigger a resubscribe to payments
    val resubscribeResult: LiveData<Resource<Void?>?> = resubscribeRequest.switchMap { input ->
        input?.let {
            paymentRepo.resubscribeToPayments()
        } ?: AbsentLiveData.create()
    }

    private val kycStateAfterResubscribe: LiveData<Resource<KycState>?> =
        resubscribeResult.switchMap { rdd ->
            if (rdd?.status == ResourceStatus.SUCCESS) {
                // Modifies the emitted KycState so that getPaymentNextState no longer matches
                // TERMINATED. A fully onboarded seller who was TERMINATED then gets
                // StartPaymentRequestAction or SubmitPaymentRequestAction.
                paymentRepo.myKycState.map {
                    // Set the merchantState value to `CREATED`.
                    if (it?.status == ResourceStatus.SUCCESS) {
                        it.data?.setMerchantState("CREATED")
                    }
                    it
                }
            } else {
                // LOADING, ERROR or null resubscribe results do not trigger any KYC fetch.
                AbsentLiveData.create()
            }
        }

    // Fetches the KYC state whenever a payment request command is set
    private val kycStateToOpenPaymentRequest: LiveData<Resource<KycState>?> =
        openPaymentRequest.switchMap { openPaymentRequest ->
            openPaymentRequest?.let {
                // A null command, for example after a reset, switches the fetch to AbsentLiveData.
                paymentRepo.myKycState
            } ?: AbsentLiveData.create()
        }

    /**
     * Both paths feed one stream, and the latest emission from either source becomes the value.
     */
    private val kycCombined: MediatorLiveData<Resource<KycState>?> = MediatorLiveData<Resource<KycState>?>().apply {
        addSource(kycStateToOpenPaymentRequest) { value = it }
        addSource(kycStateAfterResubscribe) { value = it }
    }

    val startPaymentNextState: LiveData<StartPaymentState?> = kycCombined
        .map { kycResource ->
            val paymentRequestCommand = openPaymentRequest.value ?: return@map null
            var startPaymentClickNextStates : StartPaymentState? = null
            val conversationId = paymentRequestCommand.paymentRequestType.conversationId

            val kycState = kycResource?.data

            // LOADING or ERROR KYC, or SUCCESS without data, yields a null state.
            if (kycResource?.status == ResourceStatus.SUCCESS && kycState != null) {
                startPaymentClickNextStates = getStartPaymentNextState(conversationId, kycState, paymentRequestCommand)
            }

            startPaymentClickNextStates
        }

    val cancelPaymentRequestAction: LiveData<Resource<Message?>?> = cancelPaymentRequest.switchMap { message ->
        message?.let { conversationRepo.cancelPaymentRequest(it) } ?: AbsentLiveData.create()
    }

    /**
     * Bundles everything a caller needs to act. nextState is null when the user is the buyer or
     * the conversation is not found.
     */
    class StartPaymentState(
        val conversationId: String,
        val kycState: KycState,
        val paymentRequestType: PaymentRequestType,
        val nextState: StartPaymentClickNextStates?,
    )

    /**
     * Outcomes of getPaymentNextState. The Resubscribe values are produced only for a TERMINATED
     * merchant state.
     */
    enum class StartPaymentClickNextStates {
        ResubscribeAndStartPaymentRequest,
        ResubscribeAndSubmitPaymentRequest,
        StartPaymentRequestAction,
        SubmitPaymentRequestAction,
        StartPaymentOnBoarding,
        StartBankAccountNotAllowed,
        StartDSABlocked
    }

    /**
     * The action the user asked for, which isSubmit combines with the item cost.
     */
    enum class PaymentRequestNextAction {
        OpenPaymentRequest,
        SubmitPaymentRequest
    }

    class PaymentRequestCommand(
        val paymentRequestType: PaymentRequestType,
        val paymentRequestNextAction: PaymentRequestNextAction
    )

    private fun getStartPaymentNextState(
        conversationId: String,
        kycState: KycState,
        paymentRequestCommand: PaymentRequestCommand
    ) = StartPaymentState(
        conversationId = conversationId,
        kycState = kycState,
        paymentRequestType = paymentRequestCommand.paymentRequestType,
        nextState = getPaymentNextState(kycState, paymentRequestCommand)
    )

    private fun getPaymentNextActionForSellerWithValidKyc(paymentRequestCommand: PaymentRequestCommand): StartPaymentClickNextStates {
        return if (isSubmit(paymentRequestCommand)) {
            StartPaymentClickNextStates.SubmitPaymentRequestAction
        } else {
            StartPaymentClickNextStates.StartPaymentRequestAction
        }
    }

    private fun getPaymentNextActionForUnsubscribedSeller(paymentRequestCommand: PaymentRequestCommand): StartPaymentClickNextStates {
        return if (isSubmit(paymentRequestCommand)) {
            StartPaymentClickNextStates.ResubscribeAndSubmitPaymentRequest
        } else {
            StartPaymentClickNextStates.ResubscribeAndStartPaymentRequest
        }
    }

    /**
     * Checks run in priority order. A suspended or blocked merchant is stopped first. Incomplete
     * KYC comes next: a TERMINATED merchant who is not fully onboarded gets
     * StartPaymentOnBoarding, not a resubscribe. The buyer/seller role is checked only in the
     * final branch.
     */
    private fun getPaymentNextState(kycState: KycState, paymentRequestCommand: PaymentRequestCommand) : StartPaymentClickNextStates? {
        // get conversation, this is only needed for getting isBuyer state
        val conversationId = paymentRequestCommand.paymentRequestType.conversationId
        // The conversation is read synchronously here and is used only for the buyer check.
        val conversation: Conversation? = conversationRepo.getConversation(conversationId)

        return when {
            // start bank account not allowed journey cause users merchant state is suspended or blocked
            isBankAccountNotAllowed(kycState) -> StartPaymentClickNextStates.StartBankAccountNotAllowed

            // start onboarding journey because kyc is not complete
            isKycIncomplete(kycState) -> StartPaymentClickNextStates.StartPaymentOnBoarding

            // resubscribe to payments because merchant state is terminated
            isMerchantAccountTerminated(kycState) -> getPaymentNextActionForUnsubscribedSeller(paymentRequestCommand)

            // start the defined paymentRequestType because the merchant state is normal
            conversation != null && !conversation.amIBuyer() -> getPaymentNextActionForSellerWithValidKyc(paymentRequestCommand)
            else -> null
        }
    }

    private fun isBankAccountNotAllowed(kycState: KycState) = kycState.isMerchantAccountSuspendedOrBlocked()

    // isKycIncomplete is name to start onboarding journey before continuing with start-payment-offer
    private fun isKycIncomplete(kycState: KycState) = !kycState.isFullyOnboarded()

    // isMerchantAccountTerminated is name to start new-subscribe-customer journey and reset the merchant state to `CREATED` before continuing with start-payment-request
    private fun isMerchantAccountTerminated(kycState: KycState) = "TERMINATED" == kycState.merchantState


    /**
     * Both conditions must hold. A submit with an item cost of 0 falls back to the start variant:
     * StartPaymentRequestAction, or ResubscribeAndStartPaymentRequest for a terminated merchant.
     */
    private fun isSubmit(paymentRequestCommand: PaymentRequestCommand): Boolean {
        return paymentRequestCommand.paymentRequestNextAction == PaymentRequestNextAction.SubmitPaymentRequest &&
            paymentRequestCommand.paymentRequestType.initPaymentProposal.getItemCost() > 0L
    }

    fun cancelPaymentRequest(message: Message) {
        cancelPaymentRequest.value = message
    }

    /**
     * Switches cancelPaymentRequestAction to AbsentLiveData so the previous cancel result is no
     * longer delivered.
     */
    fun resetCancelPaymentAction() {
        cancelPaymentRequest.value = null
    }

    /**
     * After this, every KYC emission maps to null in startPaymentNextState, including one that
     * follows a resubscribe.
     */
    fun resetOpenPaymentRequestAction() {
        openPaymentRequest.value = null
    }

    /**
     * Both resubscribe commands send the same input. Whether a start or a submit follows depends
     * on the action of the command still stored in openPaymentRequest.
     */
    fun resubscribeAndStartPaymentRequestCommand() {
        processResubscribeInput.invoke(Unit)
    }

    fun resubscribeAndSubmitPaymentRequestCommand() {
        processResubscribeInput.invoke(Unit)
    }

    /**
     * Setting a command starts a new KYC fetch through kycStateToOpenPaymentRequest.
     */
    fun startPaymentRequestCommand(paymentRequestType: PaymentRequestType) {
        openPaymentRequest.value = PaymentRequestCommand(paymentRequestType, PaymentRequestNextAction.OpenPaymentRequest)
    }

    fun submitPaymentRequestCommand(paymentRequestType: PaymentRequestType) {
        openPaymentRequest.value = PaymentRequestCommand(paymentRequestType, PaymentRequestNextAction.SubmitPaymentRequest)
    }
}
