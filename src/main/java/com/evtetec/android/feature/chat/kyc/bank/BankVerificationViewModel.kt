/*
 * Runs the bank-account verification screen of the KYC flow. On creation it collects the KYC state
 * and the payment options from PaymentRepo. Each usable KYC state whose merchant account isn't
 * suspended starts a payment-properties collector that sets the displayed price. Screen input
 * arrives through doAction. StartVerification checks the inputs, builds a
 * BankVerificationPaymentRequest and calls either updateBankAccount or
 * createMerchantAccountForBankVerification, depending on the stored KYC state, and a returned URL
 * becomes a navigation event. Results reach the screen through the Compose-backed uiState, which
 * is replaced by copies, and through navigationEvent.
 */
package com.evtetec.android.feature.chat.kyc.bank

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest
import unnamed.AnalyticsTracker
import unnamed.AppResources
import unnamed.DeepLinkConfig
import unnamed.ExpandStateLiveData
import unnamed.InvalidTosAnimation
import com.evtetec.android.core.utils.PriceUtils
import nl.brisabex.android.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.payment.getBankAccountAtLeastCreated
import com.evtetec.android.core.utils.payment.getBankAccountDisapproved
import unnamed.getKvk
import unnamed.isBusinessSeller
import unnamed.isMerchantAccountSuspendedOrBlockedOrTerminated
import unnamed.isPrivateSeller

class BankVerificationViewModel(
    private val paymentRepo: PaymentRepo,
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Every change replaces the whole state with a copy, so Compose recomposes on each assignment;
     * it starts with isLoading true until a collector reports a non-loading status.
     */
    var uiState: UIState by mutableStateOf(getInitUIState())
        private set

    /**
     * Set only from a SUCCESS emission with non-null data; until then price and verification steps
     * cannot use it.
     */
    private var kycState: KycState? = null
    private var paymentMethod: PaymentMethod? = null
    private var selectedIssuerId: String? = null
    /**
     * Becomes true only when the first payment method has more than one issuer and is never set
     * back, so it stays null otherwise.
     */
    private var shouldSelectIssuer: Boolean? = null
    /**
     * Holds the running payment-properties collector so a newer KYC state can cancel it before
     * starting another.
     */
    private var paymentPropertiesJob: Job? = null

    private val _navigationEvent = ExpandStateLiveData<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    init {
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_BANK_START.value, "")
        // The two collectors run side by side with no fixed order, so isLoading reflects whichever
        // source emitted last; for example a KYC LOADING followed by an options SUCCESS leaves
        // isLoading false.
        viewModelScope.launch {
            paymentRepo.myKycState.asFlow().collect { triedKycState ->
                onKycStateReceived(triedKycState)
            }
        }

        viewModelScope.launch {
            paymentRepo.paymentOptions.asFlow().collect { triedPaymentMethods ->
                onPaymentOptionsReceived(triedPaymentMethods)
            }
        }
    }

    /**
     * Typed Any because the branches yield Unit or, for StartVerification, the launched Job.
     */
    fun doAction(action: ViewAction): Any = when (action) {
        ViewAction.Close -> onClose()

        ViewAction.OpenTermsAndConditions -> {
            _navigationEvent.value = NavigationEvent.OpenTermsAndConditions
        }

        ViewAction.ToggleTOSCheck -> {
            // Toggling also drops any running shake animation, so a later failed check starts it
            // afresh.
            uiState = uiState.copy(isTOSChecked = !uiState.isTOSChecked, invalidTOSAnimation = null)
        }

        ViewAction.OpenBankSelection -> {
            _navigationEvent.value = NavigationEvent.OpenBankSelection
        }

        is ViewAction.OnBankSelected -> {
            onBankSelected(action)
        }

        ViewAction.OnErrorMessageDismissed -> {
            uiState = uiState.copy(errorMessage = null)
        }

        ViewAction.StartVerification -> startVerification()
    }

    /**
     * True when the account is at least created or was disapproved; startVerification then updates
     * the existing bank account instead of creating a merchant account.
     */
    private fun canUpdateBankAccount(kycState: KycState): Boolean {
        return (kycState.getBankAccountAtLeastCreated() || kycState.getBankAccountDisapproved())
    }

    /**
     * The price shows a one-cent placeholder until payment properties succeed.
     */
    private fun getInitUIState() = UIState(
        isTOSChecked = false,
        priceString = priceUtils.centsToEuroStringOnInstance(1L),
        bankSelectionTitle = stringProvider.getTranslatedString(R.string.selectYourBankTitle),
        isBankSelectionVisible = false,
        invalidTOSAnimation = null,
        invalidBank = false,
        isLoading = true,
        errorMessage = null,
    )

    /**
     * The {STATUS} token stays literal in the URL; it joins the first path of each deep-link
     * config.
     */
    private fun getReturnUrl() = "exampleapp://${DeepLinkConfig.messagingPaymentRedirect.paths[0]}/${DeepLinkConfig.messagingULink.paths[0]}/bankVerificationRedirect?st={STATUS}"

    /**
     * Private sellers pay the personal cost, everyone else the business cost; the value is in
     * cents, as passed to centsToEuroStringOnInstance.
     */
    private fun getVerificationCost(properties: PaymentProperties, isPrivateSeller: Boolean): Long {
        return if (isPrivateSeller) {
            properties.personalBankVerificationCost
        } else {
            properties.businessBankVerificationCost
        }
    }

    /**
     * Both checks always run so the screen can flag both problems at once; for example an
     * unchecked TOS with a required but missing issuer sets the animation and invalidBank together
     * and returns false. invalidBank is cleared only in onBankSelected.
     */
    private fun isInputsValid(): Boolean {
        var isValid = true

        if (!uiState.isTOSChecked) {
            uiState = uiState.copy(invalidTOSAnimation = InvalidTosAnimation(iterations = 10, translateX = 5f))
            isValid = false
        } else {
            uiState = uiState.copy(invalidTOSAnimation = null)
        }

        // An issuer is required only when the options offered more than one.
        if (shouldSelectIssuer == true && selectedIssuerId == null) {
            uiState = uiState.copy(invalidBank = true)
            isValid = false
        }

        return isValid
    }

    /**
     * Keeps collecting for the ViewModel's lifetime unless the returned Job is cancelled.
     */
    private fun loadPaymentProperties() = viewModelScope.launch {
        paymentRepo.paymentProperties.asFlow().collect {
            onPaymentPropertiesReceived(it)
        }
    }

    /**
     * Returns true once the dialog event is posted so the caller stops its normal path; a null
     * state, or no KYC state yet, counts as not suspended.
     */
    private fun navigateToSuspendedBankAccountDialogIfNeeded(merchantAccountState: String?): Boolean {
        merchantAccountState ?: return false
        val isMerchantStateSuspendedBlockedOrTerminated = merchantAccountState.isMerchantAccountSuspendedOrBlockedOrTerminated()
        val transmittedKycState = kycState ?: return false
        val allowToOpenBankingVerification = canUpdateBankAccount(transmittedKycState)

        if (isMerchantStateSuspendedBlockedOrTerminated) {
            analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ACCOUNT_BLOCK_OR_SUSPENDED.value, "")

            // If the bank account could be updated, the dialog says it can't be updated now;
            // otherwise it shows the suspended or blocked account message.
            _navigationEvent.value = if (allowToOpenBankingVerification) {
                NavigationEvent.ShowSuspendedBankDialog(R.string.unableToUpdateBankAccountNow)
            } else {
                NavigationEvent.ShowSuspendedBankDialog(R.string.suspendedOrBlockedPaymentAccountMessage)
            }
            return true
        }
        return false
    }

    private fun onBankSelected(action: ViewAction.OnBankSelected) {
        // An issuer without a name is ignored entirely, so neither its id nor the title is stored.
        val bankName = action.selectedIssuer.name ?: return

        selectedIssuerId = action.selectedIssuer.id
        uiState = uiState.copy(
            bankSelectionTitle = bankName,
            invalidBank = false,
        )
    }

    private fun onClose() {
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_BANK_CANCEL.value, "")
        _navigationEvent.value = NavigationEvent.Close
    }

    /**
     * Called for each emission of the create request, so LOADING may come before the final result.
     */
    private fun onCreateMerchantAccountStatusReceived(accountStatusRdd: Resource<MerchantAccountStatus?>) {
        val bankAccountVerificationUrl = accountStatusRdd.data?.bankAccountVerificationUrl
        val merchantAccountState: String? = accountStatusRdd.data?.state

        when (accountStatusRdd.status) {
            ResourceStatus.LOADING -> {
                uiState = uiState.copy(isLoading = true)
            }
            ResourceStatus.SUCCESS -> {
                // The suspension check runs first; on the URL path isLoading stays true while the
                // screen navigates away.
                if (!navigateToSuspendedBankAccountDialogIfNeeded(merchantAccountState)) {
                    if (bankAccountVerificationUrl != null) {
                        openBankVerificationURL(bankAccountVerificationUrl)
                    } else {
                        showErrorMessage()
                        uiState = uiState.copy(isLoading = false)
                    }
                }
            }
            else -> {
                showErrorMessage()
                uiState = uiState.copy(isLoading = false)
            }
        }
    }

    /**
     * Any non-loading status other than SUCCESS with data, including SUCCESS with null data, ends
     * loading and shows the generic error.
     */
    private fun onKycStateReceived(kycStateRdd: Resource<KycState?>) {
        if (kycStateRdd.status == ResourceStatus.LOADING) {
            uiState = uiState.copy(isLoading = true)
            return
        }

        if (kycStateRdd.status == ResourceStatus.SUCCESS && kycStateRdd.data != null) {
            kycState = kycStateRdd.data

            if (!navigateToSuspendedBankAccountDialogIfNeeded(kycState!!.merchantState)) {
                // Cancelling first keeps a single payment-properties collector across repeated KYC
                // emissions.
                paymentPropertiesJob?.cancel()
                paymentPropertiesJob = loadPaymentProperties()
            }
        } else {
            uiState = uiState.copy(isLoading = false)

            showErrorMessage()
        }
    }

    private fun onPaymentOptionsReceived(payMethodsRdd: Resource<PaymentOptions?>) {
        if (payMethodsRdd.status == ResourceStatus.LOADING) {
            uiState = uiState.copy(isLoading = true)
            return
        }

        // Only the first payment method is used; with zero or one issuer, no bank selection is
        // shown and the request is sent with a null issuer id.
        val triedMethod = payMethodsRdd.data?.paymentMethods?.firstOrNull()
        when {
            payMethodsRdd.status == ResourceStatus.SUCCESS && triedMethod != null -> {
                paymentMethod = triedMethod
                if ((triedMethod.issuers?.size ?: 0) > 1) {
                    shouldSelectIssuer = true
                    uiState = uiState.copy(
                        isBankSelectionVisible = true,
                    )
                }
            }
            else -> {
                showErrorMessage()
            }
        }
        // Loading ends here on both the success and error branches.
        uiState = uiState.copy(isLoading = false)
    }

    private fun onPaymentPropertiesReceived(paymentPropertiesRdd: Resource<PaymentProperties?>) {
        if (paymentPropertiesRdd.status == ResourceStatus.LOADING) {
            uiState = uiState.copy(isLoading = true)
            return
        }

        if (paymentPropertiesRdd.status == ResourceStatus.SUCCESS && paymentPropertiesRdd.data != null) {
            // For example, a private seller with personalBankVerificationCost 150 gets priceString
            // from centsToEuroStringOnInstance(150).
            uiState = uiState.copy(
                priceString = priceUtils.centsToEuroStringOnInstance(
                    getVerificationCost(
                        paymentPropertiesRdd.data!!,
                        kycState.isPrivateSeller(),
                    ),
                ),
            )
        } else {
            showErrorMessage()
        }
        uiState = uiState.copy(isLoading = false)
    }

    /**
     * Handles each emission of the update request the same way as the create path, but without a
     * suspension check.
     */
    private fun onUpdateBankAccountStatusReceived(accountStatusRdd: Resource<BankAccountUpdatedStatus?>) {
        val verificationUrl = accountStatusRdd.data?.verificationUrl

        when {
            accountStatusRdd.status == ResourceStatus.LOADING -> {
                uiState = uiState.copy(isLoading = true)
            }
            // A SUCCESS without a verification URL falls through to the error branch.
            accountStatusRdd.status == ResourceStatus.SUCCESS && verificationUrl != null -> {
                openBankVerificationURL(verificationUrl)
            }
            else -> {
                showErrorMessage()
                uiState = uiState.copy(isLoading = false)
            }
        }
    }

    private fun openBankVerificationURL(url: String) {
        // The attempt event is sent before navigation, from both the update and create paths.
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_BANK_ATTEMPT.value, "")
        _navigationEvent.value = NavigationEvent.OpenBankVerificationUrl(url)
    }

    /**
     * The default text is looked up on each call; a non-null argument would replace it.
     */
    private fun showErrorMessage(errorMessage: String? = stringProvider.getTranslatedString(AppResources.StringIds.errorRetryLater)) {
        uiState = uiState.copy(errorMessage = errorMessage)
    }

    /**
     * Runs in a coroutine so it can collect the repository result; validation happens first so the
     * TOS animation shows even when the request is never built.
     */
    private fun startVerification() = viewModelScope.launch {
        if (!isInputsValid()) return@launch

        // Without a payment method brand code or a KVK value from getKvk, the coroutine returns
        // with uiState unchanged.
        val triedMethod = paymentMethod?.brandCode ?: return@launch
        val triedSelectedIssuerId = selectedIssuerId
        val returnUrl = getReturnUrl()
        val isBusiness = kycState.isBusinessSeller()
        val kvkNumber = kycState?.getKvk() ?: return@launch

        val paymentRequest = BankVerificationPaymentRequest(triedMethod, triedSelectedIssuerId, returnUrl, isBusiness, kvkNumber)

        val kycUpdatedState = kycState ?: return@launch
        // The KYC state decides the endpoint: update for a created or disapproved bank account,
        // otherwise create a merchant account.
        if (canUpdateBankAccount(kycUpdatedState)) {
            // Collection keeps the coroutine alive and forwards every status until the returned
            // LiveData's flow stops.
            paymentRepo.updateBankAccount(paymentRequest).asFlow().collect { accountStatusRdd ->
                onUpdateBankAccountStatusReceived(accountStatusRdd)
            }
        } else {
            paymentRepo.createMerchantAccountForBankVerification(paymentRequest).asFlow().collect { accountStatusRdd ->
                onCreateMerchantAccountStatusReceived(accountStatusRdd)
            }
        }
    }

    /**
     * Events the screen reacts to by navigating or showing a dialog; each is set as the LiveData's
     * value from the main-thread callers here.
     */
    sealed class NavigationEvent {
        data class OpenBankVerificationUrl(val url: String) : NavigationEvent()
        data object OpenTermsAndConditions : NavigationEvent()
        data object OpenBankSelection : NavigationEvent()
        data object Close : NavigationEvent()
        /**
         * messageId is a string resource chosen in navigateToSuspendedBankAccountDialogIfNeeded.
         */
        data class ShowSuspendedBankDialog(@StringRes val messageId: Int) : NavigationEvent()
    }

    /**
     * Input the screen sends through doAction; each maps to exactly one branch there.
     */
    sealed class ViewAction {
        data object OpenTermsAndConditions : ViewAction()
        data object ToggleTOSCheck : ViewAction()
        data class OnBankSelected(val paymentMethod: PaymentMethod, val selectedIssuer: PaymentOptionIssuer) : ViewAction()
        data object OpenBankSelection : ViewAction()
        data object OnErrorMessageDismissed : ViewAction()
        data object StartVerification : ViewAction()
        data object Close : ViewAction()
    }

    /**
     * invalidTOSAnimation non-null means the TOS shake should run; errorMessage non-null means an
     * error is on screen until OnErrorMessageDismissed clears it.
     */
    data class UIState(
        val isTOSChecked: Boolean,
        val priceString: String,
        val bankSelectionTitle: String,
        val isBankSelectionVisible: Boolean = false,
        val invalidTOSAnimation: InvalidTosAnimation? = null,
        val invalidBank: Boolean = false,
        val isLoading: Boolean,
        val errorMessage: String?,
    )
}
