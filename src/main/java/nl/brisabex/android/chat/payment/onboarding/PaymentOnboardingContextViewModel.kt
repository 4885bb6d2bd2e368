/*
 * Runs the payment onboarding steps. nextState(action, kycState) hands the pair to
 * processOutageInfo. When that pair comes back on noOutage, actionKyc loads the KYC state for it,
 * and the public nextState LiveData turns the result into the next onboarding state through
 * PaymentOnboardingContext. If there is an outage, the message comes out through outage instead.
 * The entry point and current state live in the shared PaymentOnboardingContext object, which
 * cancelOnboarding and onboardingComplete clear. The progress indicator appears only after a short
 * delay, and hideProgress can stop it before it shows.
 */
package nl.brisabex.android.chat.payment.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.utils.viewmodel.Event

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentOnboardingContextViewModel(
    private val getKycState: GetKycStateUseCase,
    private val processOutageInfo: ProcessOutageInfoUseCase<Pair<Action, KycState?>>,
    private val tracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * Keeps the pending delayed show so that hideProgress can cancel it before it fires.
     */
    private var progressJob: Job? = null

    private val _cancelEvent = MutableLiveData<Event<PaymentOnboardingEntryPoint>>()
    val cancelEvent: LiveData<Event<PaymentOnboardingEntryPoint>> = _cancelEvent

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    /**
     * Each time noOutage emits, switchMap drops the previous getKycState source and observes a new
     * one. A null pair maps to an absent source, so nothing reaches nextState for it.
     */
    private val actionKyc: LiveData<Pair<Action, KycState?>> =
        processOutageInfo.noOutage.switchMap { pair ->
            if (pair == null) {
                AbsentLiveData.create()
            } else {
                val (action, state) = pair
                getKycState(state).map {
                    action to it
                }
            }
        }

    /**
     * A null KYC result becomes Resource.error(). A null pair maps to null rather than to an
     * error.
     */
    val nextState = actionKyc.map { pair ->
        pair?.let { (action, kycState) ->
            kycState?.let {
                Resource.success(
                    PaymentOnboardingContext.nextStateForKyc(action, kycState)
                )
            } ?: Resource.error()
        }
    }

    val outage: LiveData<String?> = processOutageInfo.outage

    // A redirect only counts as a ULink start when identity verification is not already being shown.
    private fun shouldTrackOnboardingStartFromULink(action: Action) =
        action == Action.BANK_VERIFICATION_ULINK ||
            (
                action == Action.REDIRECT &&
                    PaymentOnboardingContext.state !is PaymentOnboardingState.ShowIdentityVerification
                )

    private fun trackOnboardingStartFromULinkIfNecessary(action: Action) {
        // takeIf gives back the tracker only when the check passes, so the event is sent only for
        // ULink starts.
        tracker.takeIf { shouldTrackOnboardingStartFromULink(action) }?.sendEvent(
            GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_ULINK.value, ""
        )
    }

    fun cancelOnboarding() {
        // The entry point is read into the event before clear() runs, so observers get the value
        // that was in effect when cancelling.
        _cancelEvent.value = Event(PaymentOnboardingContext.entryPoint)
        PaymentOnboardingContext.clear()
    }

    fun hideProgress() {
        progressJob?.cancel()
        _showProgress.value = false
    }

    fun nextState(action: Action, kycState: KycState?) {
        // The ULink check below reads PaymentOnboardingContext.state as it is right after this
        // call starts the outage processing.
        processOutageInfo(action to kycState)
        trackOnboardingStartFromULinkIfNecessary(action)
    }

    fun onboardingComplete() {
        PaymentOnboardingContext.clear()
    }

    fun onboardingSuccessful() {
        tracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_SUCCESS.value, "")
    }

    fun setEntryPoint(entryPoint: PaymentOnboardingEntryPoint) {
        PaymentOnboardingContext.entryPoint = entryPoint
    }

    /**
     * If hideProgress runs within PROGRESS_DELAY, the job is cancelled and showProgress never
     * turns true.
     */
    fun startProgressCountdown() {
        progressJob = viewModelScope.launch {
            delay(PROGRESS_DELAY)
            _showProgress.value = true
        }
    }

    companion object {
        /**
         * Milliseconds, as delay() takes them.
         */
        private const val PROGRESS_DELAY = 200L
    }
}
