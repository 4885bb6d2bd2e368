/*
 * Works out, from the user's KYC state loaded through PaymentRepo, whether the buyer should see
 * the payment terms dialog and the payment sign-up checkbox. The KYC LiveData feeds a
 * DialogForResourceState. Its predicate flags users whose merchant account is not yet created. The
 * resulting dialog state and the KYC state both feed a MediatorLiveData, which recomputes the
 * checkbox flag whenever either one emits. Callers report when the dialog is seen and how it is
 * answered. Accepting the dialog also asks the repo to create a merchant account.
 */
package nl.brisabex.android.chat.payment.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MerchantAccountState
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

class BuyerCheckoutTermsAndConditionsUseCase(
        private val paymentRepo: PaymentRepo) {

    /**
     * Fetched once, at construction, so the dialog and the checkbox both observe the same KYC
     * source.
     */
    private val kycState: LiveData<Resource<KycState>> = paymentRepo.getMyKycState()

    /**
     * The predicate compares merchantState with the enum's name string, so merchantState must hold
     * names such as "NOT_CREATED".
     */
    private val dialogForResourceState = DialogForResourceState(
            kycState
    ) { kyc: KycState -> kyc.merchantState == MerchantAccountState.NOT_CREATED.name }

    val termsAndConditionsDialogState: LiveData<DialogForResourceState.State> =
            dialogForResourceState.dialogState

    /**
     * Both sources call the same function, which reads the current value of each source, so
     * whichever one emits, the result reflects the latest of both. Until one of them emits, the
     * value stays null.
     */
    private val showPaymentSignUpCheckbox = MediatorLiveData<Boolean>().apply {
        addSource(kycState) { value = shouldShowSignUpCheckbox() }
        addSource(termsAndConditionsDialogState) { value = shouldShowSignUpCheckbox() }
    }

    /**
     * True for a SUCCESS resource whose merchant account exists but whose bank account does not,
     * or once the terms dialog is accepted; otherwise false.
     */
    val shouldShowPaymentSignUpCheckBox: LiveData<Boolean> = showPaymentSignUpCheckbox

    /**
     * A null resource, or any status other than SUCCESS (for example LOADING), gives false without
     * asking the controller.
     */
    private fun Resource<out KycState>?.isMerchantAccountCreated() =
            this != null && this.status == ResourceStatus.SUCCESS
                    && PaymentStateFlowController.isMerchantAccountCreated(this.data)

    /**
     * Because of short-circuiting, the bank-account check runs only after the merchant-account
     * check has passed.
     */
    private fun Resource<out KycState>?.isMerchantAccountCreatedAndBankAccountNotCreated() =
            isMerchantAccountCreated()
                    && !PaymentStateFlowController.isBankAccountStateCreated(this?.data)

    private fun shouldShowSignUpCheckbox() = kycState.value.isMerchantAccountCreatedAndBankAccountNotCreated()
            || termsAndConditionsDialogState.value == DialogForResourceState.State.Accepted


    fun onTermsAndConditionSeen() {
        dialogForResourceState.onDialogSeen()
    }

    /**
     * The dialog state is updated first. Only an acceptance then requests merchant account
     * creation, and cancelling makes no repo call.
     */
    fun onTermsAndConditionsDialogResponded(accept: Boolean) {
        when {
            accept -> dialogForResourceState.onDialogAccepted()
            !accept -> dialogForResourceState.onDialogCancelled()
        }
        if (accept) {
            paymentRepo.createMerchantAccount()
        }
    }
}
