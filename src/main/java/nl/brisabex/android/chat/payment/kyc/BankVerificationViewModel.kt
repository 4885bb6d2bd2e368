/*
 * Drives a bank verification payment screen by combining the KYC state, payment properties and the
 * first payment method into one resource, and turning it into a screen state, a cost text and
 * button enablement. The combined data feeds the screen state, the costs and the issuer
 * preselection. Several MediatorLiveData sources then recompute the amount text and the flags for
 * the bank and pay buttons. When startPayment is called, it builds a request from the current
 * values and writes it to either the create or the update trigger, depending on the state. The
 * matching switchMap then calls the repository.
 */
package nl.brisabex.android.chat.payment.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MerchantAccountState
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.utils.payment.KycUtil
import com.evtetec.android.core.utils.payment.getBankAccountAtLeastCreated
import com.evtetec.android.core.utils.payment.getBankAccountDisapproved
import nl.brisabex.android.activity.redirect.RedirectPaths
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest

class BankVerificationViewModel(
    private val paymentRepo: PaymentRepo,
    private val shouldUpdateBankAccount: Boolean,
    passedKycState: KycState?,
    private val isKvkNumberValid: (String?) -> Boolean = DEFAULT_COC_VALIDATOR,
) : ViewModel() {
    /**
     * Both costs are in cents; amountToPayText picks one according to the business flag.
     */
    class BankVerificationCosts(val businessAccountCost: Int, val personalAccountCost: Int)

    /**
     * Only the first payment method is used; a successful response with no methods, or with a null
     * list, is reported as an error so the rest of the screen treats it like a failed load.
     */
    private val paymentMethodResource: LiveData<Resource<PaymentMethod>> = paymentRepo.getPaymentOptions().map { paymentOptionsResource ->
        when (paymentOptionsResource.status) {
            ResourceStatus.LOADING -> Resource.loading()
            ResourceStatus.ERROR -> Resource.error()
            ResourceStatus.SUCCESS -> {
                val paymentMethod = paymentOptionsResource.data?.paymentMethods?.firstOrNull()
                if (paymentMethod != null) {
                    Resource.success(paymentMethod)
                } else {
                    Resource.error()
                }
            }
        }
    }

    /**
     * Exposes null while loading or on error, so readers such as numberOfIssuers fall back to zero
     * issuers.
     */
    val paymentMethod: LiveData<PaymentMethod?> = paymentMethodResource.map { resource ->
        if (resource.status == ResourceStatus.SUCCESS) resource.data else null
    }

    /**
     * Combines three independent sources into a single Resource of PaymentData; costs, screen
     * state and issuer preselection all derive from it.
     */
    private val paymentData = PaymentDataMediator(
        kycState = getKycStateRes(passedKycState),
        paymentProperties = paymentRepo.getPaymentProperties(),
        paymentMethod = paymentMethodResource,
    ).paymentData

    /**
     * The cast lets onTermsAndConditionsShown write the state directly; any later emission of
     * paymentData recomputes the state and overwrites that manual value.
     */
    @Suppress("UNCHECKED_CAST")
    private val bankState = paymentData.map { getBankVerificationState(it) } as MutableLiveData<BankVerificationState>

    val bankVerificationState: LiveData<BankVerificationState> = bankState

    private val bankVerificationCosts = paymentData.map { getBankVerificationCost(it) }

    private val kvkNumber = MutableLiveData<String>()
    val isBusinessAccount = MutableLiveData<Boolean>().apply { value = false }

    val amountToPay = MediatorLiveData<String>()

    private val userEnteredIssuer = MutableLiveData<PaymentOptionIssuer?>()

    /**
     * Holds whichever issuer was set last, either the user's choice or the automatic preselection,
     * so a new successful paymentData with exactly one issuer replaces an earlier user choice.
     */
    private val selectedIssuer: MediatorLiveData<PaymentOptionIssuer?> = MediatorLiveData<PaymentOptionIssuer?>().apply {
        addSource(paymentData) {
            if (it.status == ResourceStatus.SUCCESS) {
                val data = it.data
                if (data != null) {
                    // preselect the issuer when the payment method offers exactly one
                    if (data.paymentMethod.issuers?.size == 1) {
                        value = data.paymentMethod.issuers?.first()
                    }
                }
            }
        }
        addSource(userEnteredIssuer) { value = it }
    }

    val selectedBankName: LiveData<String?> = selectedIssuer.map { it?.name }

    private fun paymentMethodHasNoIssuers(): Boolean {
        // Returns false while the payment method is not loaded, so the pay button stays disabled
        // rather than treating an unknown method as having no issuers.
        return paymentMethod.value?.let { it.issuers.isNullOrEmpty() } ?: false
    }

    private fun isAmountToPayValid() = !amountToPay.value.isNullOrEmpty()

    private fun isKvkNumberValid() = isKvkNumberValid.invoke(kvkNumber.value)

    private fun isMerchantAccountNotCreated(kycState: KycState) =
        kycState.merchantState == MerchantAccountState.NOT_CREATED.name

    private fun isBankAccountNotCreated(kycState: KycState) =
        kycState.bankAccountState == KycState.BankAccountState.NOT_CREATED.name

    private fun isMerchantAccountNotAllowed(kycState: KycState) =
        KycUtil.isMerchantAccountSuspendedOrBlockedOrTerminated(kycState)

    private fun canUpdateBankAccount(kycState: KycState) =
        kycState.getBankAccountAtLeastCreated() || kycState.getBankAccountDisapproved()


    val enableSelectBank = MediatorLiveData<Boolean>()

    val enablePayButton = MediatorLiveData<Boolean>()

    private val createAccountRequest = MutableLiveData<BankVerificationPaymentRequest?>()
    /**
     * Each non-null request written to createAccountRequest starts a new repository call; null
     * yields an empty source.
     */
    val accountCreated: LiveData<Resource<MerchantAccountStatus>> = createAccountRequest.switchMap {
        if (it != null) {
            paymentRepo.createMerchantAccountForBankVerification(it)
        } else {
            AbsentLiveData.create()
        }
    }

    /**
     * True when the merchant status returned by the creation call is suspended, blocked or
     * terminated.
     */
    val accountCreationBlocked: LiveData<Boolean> = accountCreated.map { resource -> isAccountCreationBlocked(resource) }

    private val updateAccountRequest = MutableLiveData<BankVerificationPaymentRequest?>()
    val accountUpdated: LiveData<Resource<BankAccountUpdatedStatus>> = updateAccountRequest.switchMap {
        if (it != null) {
            paymentRepo.updateBankAccount(it)
        } else {
            AbsentLiveData.create()
        }
    }

    private fun isAccountCreationBlocked(resource: Resource<out MerchantAccountStatus>): Boolean {
        val merchantStatus = resource.data
        return KycUtil.isMerchantAccountSuspendedOrBlockedOrTerminated(merchantStatus?.state)
    }

    /**
     * A state handed in by the caller is wrapped as an already successful resource, so the
     * repository is only asked for the KYC state when none was passed.
     */
    private fun getKycStateRes(passedKycState: KycState?): LiveData<Resource<KycState>> =
        passedKycState?.let { MutableLiveData<Resource<KycState>>().apply { value = Resource.success(it) } }
            ?: paymentRepo.getMyKycState()

    init {
        // The amount is recomputed whenever the costs arrive or the account type toggles. For
        // example, with costs of 100 and 250 cents and the business flag true, the 250 cents are
        // formatted.
        amountToPay.addSource(bankVerificationCosts) {
            amountToPay.value = amountToPayText()
        }
        amountToPay.addSource(isBusinessAccount) {
            amountToPay.value = amountToPayText()
        }
        // These flags are read through .value inside the handlers, so every value they depend on
        // is also added as a source, which recomputes them and keeps those LiveData chains active
        // while the flag is observed.
        enableSelectBank.addSource(bankVerificationState) {
            enableSelectBank.value = shouldSelectBankBeEnabled()
        }
        enableSelectBank.addSource(amountToPay) {
            enableSelectBank.value = shouldSelectBankBeEnabled()
        }
        enableSelectBank.addSource(paymentMethod) {
            enableSelectBank.value = shouldSelectBankBeEnabled()
        }
        enablePayButton.addSource(bankVerificationState) {
            enablePayButton.value = shouldPayButtonBeEnabled()
        }
        enablePayButton.addSource(amountToPay) {
            enablePayButton.value = shouldPayButtonBeEnabled()
        }
        // Observing selectedBankName keeps selectedIssuer, and through it its own sources, active,
        // because selectedIssuer is private and otherwise only read through .value.
        enablePayButton.addSource(selectedBankName) {
            enablePayButton.value = shouldPayButtonBeEnabled()
        }
        enablePayButton.addSource(kvkNumber) {
            enablePayButton.value = shouldPayButtonBeEnabled()
        }
        enablePayButton.addSource(paymentMethod) {
            enablePayButton.value = shouldPayButtonBeEnabled()
        }
    }

    /**
     * Yields null until paymentData has succeeded with payment properties.
     */
    private fun amountToPayText() = bankVerificationCosts.value?.let { costs ->
        PriceUtils.centsToEuroString(
            (if (isBusinessAccount.value == true) costs.businessAccountCost else costs.personalAccountCost).toLong(),
        )
    }

    private fun isBankStateLoaded() = bankVerificationState.value != null &&
        bankVerificationState.value != BankVerificationState.Loading

    private fun getBankVerificationCost(paymentData: Resource<PaymentData>): BankVerificationCosts? {
        if (paymentData.status == ResourceStatus.SUCCESS) {
            paymentData.data?.paymentProperties?.let { paymentProperties ->
                return BankVerificationCosts(
                    paymentProperties.businessBankVerificationCost,
                    paymentProperties.personalBankVerificationCost,
                )
            }
        }
        return null
    }

    /**
     * The order of checks sets precedence: a merchant account that has not been created shows the
     * terms first, a blocked account wins over any bank account state, and an updatable bank
     * account is checked before a not created one. For example, with the merchant created and not
     * blocked, the bank account NOT_CREATED and shouldUpdateBankAccount true, the result is
     * ShowBankAccountCannotBeUpdatedAsAccountCreationIsNotComplete.
     */
    private fun getBankVerificationState(paymentData: Resource<PaymentData>): BankVerificationState {
        return when (paymentData.status) {
            ResourceStatus.LOADING -> {
                BankVerificationState.Loading
            }
            ResourceStatus.ERROR -> {
                BankVerificationState.Error
            }
            ResourceStatus.SUCCESS -> {
                val kycState = paymentData.data?.kycState ?: return BankVerificationState.Unknown
                when {
                    isMerchantAccountNotCreated(kycState) -> BankVerificationState.ShowTermsConditions
                    isMerchantAccountNotAllowed(kycState) ->
                        if (shouldUpdateBankAccount) {
                            BankVerificationState.ShowBankAccountCannotBeUpdatedAsAccountIsBlocked
                        } else {
                            BankVerificationState.ShowMerchantAccountIsBlocked
                        }

                    canUpdateBankAccount(kycState) -> BankVerificationState.UpdateBankAccount
                    isBankAccountNotCreated(kycState) ->
                        if (shouldUpdateBankAccount) {
                            BankVerificationState.ShowBankAccountCannotBeUpdatedAsAccountCreationIsNotComplete
                        } else {
                            BankVerificationState.CreateBankAccount
                        }

                    else -> BankVerificationState.Unknown
                }
            }
        }
    }

    /**
     * Called after the terms are shown, to move straight to the create or update step without
     * waiting for fresh data.
     */
    fun onTermsAndConditionsShown() {
        bankState.value = if (shouldUpdateBankAccount) {
            BankVerificationState.UpdateBankAccount
        } else {
            BankVerificationState.CreateBankAccount
        }
    }

    fun setKvkNumber(kvk: String) {
        kvkNumber.value = kvk
    }

    fun setSelectedIssuer(issuer: PaymentOptionIssuer) {
        userEnteredIssuer.value = issuer
    }

    private fun numberOfIssuers() = paymentMethod.value?.issuers?.size ?: 0

    private fun paymentMethodHasManyIssuers() = numberOfIssuers() > 1

    /**
     * A payment method without issuers lets payment proceed with a null issuer id.
     */
    private fun isBankSelectedOrPaymentMethodWithoutIssuers() = selectedIssuer.value != null ||
        paymentMethodHasNoIssuers()

    private fun getReturnUrl(conversationId: String?): String {
        val redirectPaths: RedirectPaths = TenantRedirectPaths
        val paymentPaths = redirectPaths.messagingPaymentRedirect.paths
        val ulinkPaths = redirectPaths.messagingULink.paths

        // Each redirect path list must have at least one entry, since only the first element is
        // read.
        var returnUrl = "tweedehands://${paymentPaths[0]}/${ulinkPaths[0]}/bankVerificationRedirect"

        // For example, with an update and conversation id abc, the result ends with
        // /bankVerificationRedirect/fromSettings/conversationId/abc?st={STATUS}, and the {STATUS}
        // placeholder is left literal here.
        returnUrl += if (shouldUpdateBankAccount) {
            "/fromSettings"
        } else {
            ""
        }

        returnUrl += if (!conversationId.isNullOrEmpty()) "/conversationId/$conversationId" else ""

        returnUrl += "?st={STATUS}"

        return returnUrl
    }

    private fun getBankVerificationPaymentRequest(isBusiness: Boolean, conversationId: String?): BankVerificationPaymentRequest? {
        // For a business account the trimmed number must pass the validator or no request is
        // built; personal accounts send an empty number.
        val kvkNumber = if (isBusiness) kvkNumber.value?.trim().takeIf { isKvkNumberValid.invoke(it) } ?: return null else ""

        if (!isBankSelectedOrPaymentMethodWithoutIssuers()) return null

        return BankVerificationPaymentRequest(
            paymentMethod = paymentMethod.value?.brandCode ?: return null,
            issuer = selectedIssuer.value?.id,
            returnUrl = getReturnUrl(conversationId),
            isBusiness = isBusiness,
            cocNumber = kvkNumber,
        )
    }

    /**
     * Needs a loaded, non-error-free-of-loading state, an issuer (or none required), a non-empty
     * amount and, for business accounts, a valid number.
     */
    internal fun shouldPayButtonBeEnabled(): Boolean {
        return isBankStateLoaded() && isBankSelectedOrPaymentMethodWithoutIssuers() && isValidAmountToPayAndKvkEntered()
    }

    private fun isAmountToPayLoaded() = !amountToPay.value.isNullOrEmpty()

    /**
     * The bank picker is only useful with more than one issuer; with exactly one it is
     * preselected.
     */
    internal fun shouldSelectBankBeEnabled(): Boolean =
        isBankStateLoaded() && isAmountToPayLoaded() && paymentMethodHasManyIssuers()

    /**
     * The null branch only applies if isBusinessAccount is set to null from outside, since it
     * starts as false.
     */
    private fun isValidAmountToPayAndKvkEntered(): Boolean {
        return when (isBusinessAccount.value) {
            true -> isKvkNumberValid() && isAmountToPayValid()
            false -> isAmountToPayValid()
            null -> false
        }
    }

    /**
     * Returns silently when state, account type, number or request data are missing, so a tap with
     * incomplete input does nothing.
     */
    fun startPayment(conversationId: String?) {
        val bankVerificationState = bankVerificationState.value ?: return
        val isBusiness = isBusinessAccount.value ?: return
        if (isBusiness && !isKvkNumberValid()) return

        val bankVerificationPaymentRequest = getBankVerificationPaymentRequest(isBusiness, conversationId) ?: return
        // Only the create and update states send a request; every other state, including the terms
        // and blocked states, is ignored.
        when (bankVerificationState) {
            BankVerificationState.CreateBankAccount -> {
                createAccountRequest.value = bankVerificationPaymentRequest
            }
            BankVerificationState.UpdateBankAccount -> {
                updateAccountRequest.value = bankVerificationPaymentRequest
            }
            else -> {
                // don't start any request
            }
        }
    }

    enum class BankVerificationState {
        ShowTermsConditions,
        ShowMerchantAccountIsBlocked,
        ShowBankAccountCannotBeUpdatedAsAccountIsBlocked,
        ShowBankAccountCannotBeUpdatedAsAccountCreationIsNotComplete,
        CreateBankAccount,
        UpdateBankAccount,
        Loading,
        Error,
        Unknown,
        ;
    }

    companion object {
        /**
         * Accepts any value whose trimmed length is exactly 10, for example " 1234567890 ", while
         * null becomes an empty string and fails.
         */
        val DEFAULT_COC_VALIDATOR: (String?) -> Boolean = {
            val trimmed = it?.trim() ?: ""
            trimmed.length == 10
        }

        const val CONVERSATION_ID = "conversationId"
    }
}
