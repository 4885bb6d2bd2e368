/*
 * Holds the state of a payment screen and runs its payment calls. All selection state lives in one
 * InputData LiveData, which one of the two init methods fills, from params or from a restored
 * Parcelable; the method-list and pay-button states are mapped from it. Pressing pay either asks
 * for an issuer or starts a payment through repo. call then routes the result to a redirect url,
 * finish data or an error message. A later view intent carrying the return url is finalized
 * through the same call path. One of the init methods must run first, because the other methods
 * read inputData.value with !!.
 */
package nl.brisabex.android.payment

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.payment.PlacingPaymentRepo.PaymentResponse
import nl.brisabex.android.payment.ga.PaymentEvent
import nl.brisabex.android.payment.ui.PayButton
import nl.brisabex.android.payment.ui.PaymentMethodsWidget
import unnamed.ExpandStateLiveData as SingleLiveEvent
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel

open class PaymentViewModel(private val repo: PlacingPaymentRepo, mainDispatcher: CoroutineContext = Dispatchers.Main) : ScopedViewModel(mainDispatcher) {
    private val inputData = MutableLiveData<InputData>()

    val paymentMethodsState: LiveData<List<PaymentMethodsWidget.PaymentMethodState>> = inputData.map { it.toPaymentMethodsState() }
    val buttonState: LiveData<PayButton.State> = inputData.map { it.toPayButtonState() }

    val issuersToSelectFrom = SingleLiveEvent<PaymentMethod>()
    val networkCallIsInProgress = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<Int>()
    val redirectUrl = SingleLiveEvent<String>()
    val finishFlow = SingleLiveEvent<FinishFlowData>()
    val ga = MutableLiveData<PaymentEvent>()

    // Runs a payment request and routes the result to a redirect, the finished flow or an error message
    private fun call(function: suspend () -> Resource<PaymentResponse>): Job = launch {
        networkCallIsInProgress.value = true
        val resource = function()
        networkCallIsInProgress.value = false
        // A redirect wins: a SUCCESS response with a non-empty redirectUrl goes to redirectUrl
        // even when its order is already PAID.
        if (resource.hasRedirectUrl()) {
            redirectUrl.value = resource.redirectUrl()
        } else if (resource.isPaymentSuccessful()) {
            // resource.data cannot be null here, because isPaymentSuccessful needed data?.order to
            // equal STATUS_PAID.
            finishFlow.value = inputData.toFinishFlowData(resource.data!!)
        } else {
            // Every other outcome, such as a non-SUCCESS status or a SUCCESS order that is not
            // PAID, is tracked and shown as one generic retry-later message.
            trackFailure(resource)
            errorMessage.value = R.string.paymentFailureRetryLater
        }
    }

    private fun finalizePayment(url: String) {
        call { repo.finalizePayment(url) }
    }

    private fun trackFailure(response: Resource<PaymentResponse>) {
        // Nothing is tracked when the failed response carries no order, for example when data is
        // null.
        response.data?.order?.let {
            val isSYI = inputData.value!!.paymentOrigin == PaymentOrigin.SYI
            val userProfile = inputData.value!!.userProfile
            ga.value = PaymentEvent.PaymentFailed(it.sourceForGa, isSYI, userProfile)
        }
    }

    /**
     * InputData is itself Parcelable, so the whole selection is saved; reading this before init
     * throws on !!.
     */
    val instanceState: Parcelable get() = inputData.value!!

    fun init(params: PaymentActivityParams) {
        inputData.value = InputData.CREATOR.fromParams(params)
    }

    fun onNewIntent(action: String?, data: String?) {
        // Only ACTION_VIEW intents with a non-blank url whose query values do not include
        // "cancelled" are finalized. For example, a url ending in ?status=Cancelled is ignored.
        // data!! cannot fail here, since a null url counts as cancelled.
        if (Intent.ACTION_VIEW == action && !isPaymentCancelled(data)) finalizePayment(data!!)
    }

    fun onPayButtonClicked() {
        // When the selected method has issuers but none is chosen, the issuer picker opens instead
        // of paying.
        if (inputData.needsIssuer())
            issuersToSelectFrom.value = inputData.selectedPaymentMethod()
        else {
            val paymentOrigin = inputData.value!!.paymentOrigin
            val userProfile = inputData.value!!.userProfile
            ga.value = PaymentEvent.InitAttempt(paymentOrigin, userProfile)
            // orderId and selectedPaymentMethod must be set by now; if either is null, it throws.
            call { repo.initPayment(inputData.value!!.orderId!!, inputData.value!!.selectedPaymentMethod!!, inputData.value!!.selectedIssuer) }
        }
    }

    fun onPaymentMethodSelected(id: String, issuerId: String? = null) {
        val paymentMethod = inputData.value!!.paymentMethods.firstOrNull { it.name == id }
        // A method with issuers but no issuerId opens the picker. An unknown id gives a null
        // paymentMethod, whose issuers are empty, so that id is still stored as selected.
        if (paymentMethod?.issuers.orEmpty().isNotEmpty() && issuerId.isNullOrEmpty())
            issuersToSelectFrom.value = paymentMethod
        else
            inputData.value = inputData.value!!.copy(selectedPaymentMethod = id, selectedIssuer = issuerId)
    }

    fun init(instanceState: Parcelable) {
        val data = instanceState as? InputData
        // A Parcelable of another type falls back to empty InputData instead of throwing.
        inputData.value = data ?: InputData.CREATOR.empty()
    }
}

private fun Resource<PaymentResponse>.hasRedirectUrl() = status == ResourceStatus.SUCCESS && !data?.redirectUrl.isNullOrEmpty()

private fun Resource<PaymentResponse>.redirectUrl(): String = data!!.redirectUrl!!

/**
 * Paid only when the call succeeded and the returned order has the PAID status.
 */
private fun Resource<PaymentResponse>.isPaymentSuccessful() =
    status == ResourceStatus.SUCCESS && data?.order?.orderStatus == PaymentResponse.Order.STATUS_PAID

/**
 * A missing return url, or one whose query carries a "cancelled" value, means the payment page was left
 * without paying.
 */
private fun isPaymentCancelled(url: String?): Boolean = url.isNullOrBlank() ||
    Uri.parse(url).run { queryParameterNames.any { getQueryParameter(it).equals("cancelled", ignoreCase = true) } }

/**
 * Matches by name, so the result is null when nothing is selected or the name is not in the list.
 */
private fun LiveData<InputData>.selectedPaymentMethod(): PaymentMethod? =
    value!!.run { paymentMethods.firstOrNull { it.name == selectedPaymentMethod } }

/**
 * The selected method offers issuers and none is chosen yet.
 */
private fun LiveData<InputData>.needsIssuer() =
    !selectedPaymentMethod()?.issuers.isNullOrEmpty() && value!!.selectedIssuer.isNullOrEmpty()

/**
 * The order's ad comes first; without one, the ad the payment was started for.
 */
private fun LiveData<InputData>.toFinishFlowData(response: PaymentResponse) = value!!.let {
    // paymentMethod uses the response's value, then the selected one, then an empty string;
    // ocpEligible is true only when the response says true, not when it is null.
    FinishFlowData(
        adUrn = response.adUrnFromOrder ?: it.adUrn,
        order = response.order,
        paymentType = it.paymentType,
        ocpEligible = response.ocpEligible == true,
        paymentMethod = response.paymentMethod ?: it.selectedPaymentMethod.orEmpty(),
        isFeatureInvolved = it.isFeatureInvolved,
        rsDuration = response.rsDuration
    )
}
