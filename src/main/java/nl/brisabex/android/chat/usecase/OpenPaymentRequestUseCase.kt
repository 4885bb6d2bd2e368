/*
 * Turns a payment-request command into a next-step decision. Each command is set into
 * openPaymentRequest, which switchMaps to a fresh KYC fetch. The result is then mapped, with the
 * stored command and the conversation's buyer role, into startPaymentNextState. Cancellation runs
 * on its own path, where a message switchMaps into the repo's cancel call. The reset methods set
 * inputs to null, which swaps in AbsentLiveData or yields a null next action, and nothing runs
 * until startPaymentNextState or cancelPaymentRequestAction is observed.
 */
package nl.brisabex.android.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import com.evtetec.android.core.datamodel.KycState
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.itemCost
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

/**
 * Ensures a kyc state is requested each time an action is invoked that makes the user decides to start a payment request.
 */
class OpenPaymentRequestUseCase(
  private val conversationRepo: ConversationRepo,
  private val paymentRepo: PaymentRepo
) {

  enum class StartPaymentClickNextStates {
    StartPaymentRequestAction,
    SubmitPaymentRequestAction,
    StartPaymentOnBoarding,
    StartBankAccountNotAllowed
  }

  private enum class PaymentRequestNextAction {
    OpenPaymentRequest, SubmitPaymentRequest
  }

  private class PaymentRequestAction(
    val paymentRequestType: PaymentRequestType,
    val paymentRequestNextAction: PaymentRequestNextAction
  )

  private val openPaymentRequest = MutableLiveData<PaymentRequestAction>()
  private val cancelPaymentRequest = MutableLiveData<Message>()

  /**
   * nextState is null when the user is a buyer with complete KYC or the conversation is not found.
   */
  public class PaymentNextAction(
    val conversationId: String,
    val kycState: KycState,
    val paymentRequestType: PaymentRequestType,
    val nextState: StartPaymentClickNextStates?
  )

  val startPaymentNextState: LiveData<PaymentNextAction?>

  /**
   * Each message set starts a new cancel call, and switchMap stops forwarding the previous call's
   * results.
   */
  val cancelPaymentRequestAction: LiveData<Resource<Message>> = cancelPaymentRequest.switchMap { cancelPayment: Message? ->
    if (cancelPayment != null) {
      conversationRepo.cancelPaymentRequest(cancelPayment)
    } else {
      AbsentLiveData.create()
    }
  }

  init {

    // Every command, even one equal to the last, triggers a new KYC fetch.
    val kycResource = openPaymentRequest.switchMap { value: PaymentRequestAction? ->
      if (value != null) {
        paymentRepo.getMyKycState()
      } else {
        AbsentLiveData.create()
      }
    }

    startPaymentNextState = kycResource.map { resource: Resource<KycState>? ->
      val action = openPaymentRequest.value
      if (action != null) {
        val conversationId = action.paymentRequestType.conversationId
        val kycState = resource?.data
        // Loading and error resources map to null, so observers get null until a successful KYC
        // state arrives.
        if (resource?.status == ResourceStatus.SUCCESS && kycState != null) {
          getStartPaymentNextState(conversationId, kycState, action)
        } else {
          null
        }
      } else {
        null
      }
    }
  }

  /**
   * For example, SubmitPaymentRequest with itemCost 0 falls back to StartPaymentRequestAction, and
   * only a positive cost leads to SubmitPaymentRequestAction.
   */
  private fun getPaymentNextActionForSellerWithValidKyc(paymentRequestAction: PaymentRequestAction): StartPaymentClickNextStates {
    return if (paymentRequestAction.paymentRequestNextAction == PaymentRequestNextAction.SubmitPaymentRequest
      && paymentRequestAction.paymentRequestType.initPaymentProposal.itemCost > 0L
    ) {
      StartPaymentClickNextStates.SubmitPaymentRequestAction
    } else {
      StartPaymentClickNextStates.StartPaymentRequestAction
    }
  }

  private fun getPaymentNextState(
    kycState: KycState,
    paymentRequestAction: PaymentRequestAction
  ): StartPaymentClickNextStates? {

    val conversationId = paymentRequestAction.paymentRequestType.conversationId
    // The conversation is looked up synchronously inside the map, on each KYC emission.
    val conversation: Conversation? = conversationRepo.getConversation(conversationId)

    // Order matters: a suspended, blocked or terminated account wins over incomplete KYC, and the
    // role check only applies once both pass.
    return when {
      isBankAccountNotAllowed(kycState) -> {
        StartPaymentClickNextStates.StartBankAccountNotAllowed
      }
      isKycIncomplete(kycState) -> {
        StartPaymentClickNextStates.StartPaymentOnBoarding
      }
      conversation != null && !conversation.amIBuyer() -> {
        getPaymentNextActionForSellerWithValidKyc(paymentRequestAction)
      }
      else -> {
        null
      }
    }
  }

  private fun isBankAccountNotAllowed(kycState: KycState): Boolean {
    return PaymentStateFlowController.isMerchantAccountSuspendedOrBlockedOrTerminated(kycState)
  }

  private fun isKycIncomplete(kycState: KycState): Boolean {
    // Any single failing condition counts as incomplete: missing two-factor, unfinished bank
    // steps, or an unverified contact state.
    return !PaymentStateFlowController.isTwoFactorVerificationCompleted(kycState) ||
      !PaymentStateFlowController.isBankVerificationStepsCompletedByUser(kycState) ||
      PaymentStateFlowController.isMyContactStateUnverified(kycState)
  }


  fun cancelPaymentRequest(message: Message) {
    this.cancelPaymentRequest.value = message
  }

  fun resetCancelPaymentAction() {
    this.cancelPaymentRequest.value = null
  }

  fun resetOpenPaymentRequestAction() {
    this.openPaymentRequest.value = null
  }

  /**
   * The Open and Submit commands differ only in the next-action tag, which affects only the seller
   * branch.
   */
  fun startPaymentRequestCommand(paymentRequestType: PaymentRequestType) {
    this.openPaymentRequest.value =
      PaymentRequestAction(
        paymentRequestType,
        PaymentRequestNextAction.OpenPaymentRequest
      )
  }

  fun submitPaymentRequestCommand(paymentRequestType: PaymentRequestType) {
    this.openPaymentRequest.value =
      PaymentRequestAction(
        paymentRequestType,
        PaymentRequestNextAction.SubmitPaymentRequest
      )
  }

  private fun getStartPaymentNextState(
    cId: String,
    kycState: KycState,
    paymentRequestAction: PaymentRequestAction
  ): PaymentNextAction {
    return PaymentNextAction(
      cId,
      kycState,
      paymentRequestAction.paymentRequestType,
      getPaymentNextState(
        kycState,
        paymentRequestAction
      )
    )
  }

}
