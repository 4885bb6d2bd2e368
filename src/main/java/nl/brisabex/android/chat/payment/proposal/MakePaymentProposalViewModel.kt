/*
 * Backs the payment-proposal form by exposing the cost-entry state of EditItemCostUseCase and the
 * payment properties of the escrow-explanation use case. EscrowCostHelper combines item cost,
 * payment properties, the escrow switch and the chosen shipping service into costInfo.
 * HighlightHelper checks the amount and the shipping choice. submitPaymentProposal hands a
 * proposal to SubmitPaymentProposalUseCase only when that check passes and both cost and shipping
 * are set. The escrow switch reaches costInfo through the private escrowChecked LiveData, which
 * both setEscrowOn and escrowInitiallySelected write.
 */
package nl.brisabex.android.chat.payment.proposal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.brisabex.android.chat.payment.AmountValidator
import nl.brisabex.android.chat.payment.HighlightHelper
import nl.brisabex.android.chat.payment.ShippingValidatorForPaymentProposal
import nl.brisabex.android.chat.payment.request.EditItemCostUseCase
import nl.brisabex.android.chat.payment.request.EscrowExplanationInPaymentRequestUseCase
import nl.brisabex.android.datamodel.chat.payment.Escrow
import nl.brisabex.android.shipping.model.ShippingService

class MakePaymentProposalViewModel(
    private val submitPaymentProposalUseCase: SubmitPaymentProposalUseCase,
    private val editItemCostUseCase: EditItemCostUseCase,
    private val escrowExplanationUseCase: EscrowExplanationInPaymentRequestUseCase,
    private val conversationId: String
) : ViewModel() {

    val overrideEuroComponentOfCost = editItemCostUseCase.overrideEuroComponentOfCost
    val overrideCentsComponentOfCost = editItemCostUseCase.overrideCentComponentOfCost
    val shouldMoveToCents = editItemCostUseCase.shouldMoveToCents
    val shouldMoveToEuros = editItemCostUseCase.shouldMoveToEuros
    val itemCost = editItemCostUseCase.itemCost
    val paymentProperties = escrowExplanationUseCase.paymentProperties

    /**
     * Setting this pushes the value into costInfo but, unlike setEscrowOn, does not tell the
     * escrow-explanation use case. The false initializer writes the backing field directly and
     * does not run the setter.
     */
    var escrowInitiallySelected = false
        set(escrowOn) {
            field = escrowOn
            escrowChecked.value = escrowOn
        }

    private val escrowChecked: MutableLiveData<Boolean> = MutableLiveData()
    private val _shippingService = MutableLiveData<ShippingService>()
    val shippingService: LiveData<ShippingService> = _shippingService

    /**
     * Must stay below escrowChecked and _shippingService, because property initializers run top to
     * bottom and an earlier position would hand the helper fields that are not yet initialized.
     */
    val costInfo = EscrowCostHelper(
        itemCost = itemCost,
        paymentProperties = paymentProperties,
        escrowChecked = escrowChecked,
        shippingService = shippingService
    ).costInfo

    val isEscrowExplanationNeeded = escrowExplanationUseCase.isEscrowExplanationNeeded

    val highlightHelper = HighlightHelper(
        amountValidator = AmountValidator(itemCost = itemCost, paymentProperties = paymentProperties),
        shippingValidator = ShippingValidatorForPaymentProposal(selectedShipping = _shippingService)
    )

    val paymentProposalMessage = submitPaymentProposalUseCase.paymentProposalMessage

    fun onCentsComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
        editItemCostUseCase.onCentsComponentChange(s, start, before, count)
    }

    fun onEuroComponentChange(s: CharSequence, start: Int, before: Int, count: Int) {
        editItemCostUseCase.onEuroComponentChange(s, start, before, count)
    }

    fun setEscrowExplanationSeen() = escrowExplanationUseCase.setEscrowExplanationSeen()

    fun setEscrowOn(isEscrowSelected: Boolean) {
        escrowExplanationUseCase.setEscrowOn(isEscrowSelected)
        escrowChecked.value = isEscrowSelected
    }

    /**
     * Null clears the selection, which makes submitPaymentProposal return without sending.
     */
    fun setShippingService(shippingService: ShippingService?) {
        _shippingService.value = shippingService
    }

    fun submitPaymentProposal() {
        // Reported before the readiness check, so a refused attempt still reaches the helper.
        highlightHelper.reportClick()
        if (!highlightHelper.readyToSend()) {
            return
        }
        // A missing cost or shipping service ends the call silently, and nothing is sent.
        val directPayment = itemCost.value ?: return
        val serviceToSend = shippingService.value ?: return
        // Escrow is sent only when costInfo exists and marks it as applicable; its cents value is
        // narrowed to Int.
        val escrow = costInfo.value?.run {
            if (escrowApplicable)
                Escrow(
                    cost = escrowCostCents.toInt(),
                    costPercentage = escrowPercentage
                )
            else null
        }
        submitPaymentProposalUseCase.submit(
            conversationId = conversationId,
            itemCost = directPayment,
            escrow = escrow,
            shippingService = serviceToSend
        )
    }
}
