/*
 * Decides whether to show an escrow explanation. It does so only when the user has turned escrow
 * on and the payment properties have loaded successfully with the onboarding-viewed flag false. A
 * MediatorLiveData recomputes the answer whenever either source changes, reading the other
 * source's current value. Building the use case starts loading the payment properties.
 * setEscrowExplanationSeen clears the local state and records the view through the repo.
 */
package nl.brisabex.android.chat.payment.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.PaymentRepo
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

class EscrowExplanationInPaymentRequestUseCase(
        private val paymentRepo: PaymentRepo,
        loadPaymentPropertiesUseCase: LoadPaymentPropertiesUseCase) {

    private val escrowTurnedOn = MutableLiveData<Boolean>()
    val paymentProperties: LiveData<Resource<PaymentProperties>> = loadPaymentPropertiesUseCase.paymentProperties

    private val _isEscrowExplanationNeeded = MediatorLiveData<Boolean>().apply {
        addSource(escrowTurnedOn) { isEscrowSelected -> value = shouldShowEscrowExplanation(isEscrowSelected, paymentProperties.value) }
        addSource(paymentProperties) { propertiesResource -> value = shouldShowEscrowExplanation(escrowTurnedOn.value, propertiesResource) }
    }
    val isEscrowExplanationNeeded: LiveData<Boolean>
        get() = _isEscrowExplanationNeeded

    private fun isEscrowExplanationNotSeen(paymentPropertiesRes: Resource<PaymentProperties>?): Boolean {
        // A missing data object or a null viewed flag falls through to false, so the explanation
        // is treated as seen.
        return paymentPropertiesRes != null && // check if payment properties are present
            paymentPropertiesRes.status == ResourceStatus.SUCCESS &&
            paymentPropertiesRes.data?.obpEscrowOnboardingViewed?.not() ?: false // User has not seen escrow explanation
    }

    private fun shouldShowEscrowExplanation(
            isEscrowSelected: Boolean?,
            paymentPropertiesRes: Resource<PaymentProperties>?
    ): Boolean {
        // A null escrow choice, whether never set or reset, gives false.
        return isEscrowSelected == true && isEscrowExplanationNotSeen(paymentPropertiesRes)
    }

    init {
        loadPaymentPropertiesUseCase.loadPaymentProperties()
    }

    fun setEscrowOn(isEscrowSelected: Boolean) {
        escrowTurnedOn.value = isEscrowSelected
    }

    fun setEscrowExplanationSeen() {
        // Important reset should be done both properties:
        escrowTurnedOn.value = null
        // Both values are nulled, so the explanation flag stays unset until a new escrow toggle or
        // a properties update recomputes it.
        _isEscrowExplanationNeeded.value = null
        paymentRepo.setEscrowExplanationViewed()
    }
}
