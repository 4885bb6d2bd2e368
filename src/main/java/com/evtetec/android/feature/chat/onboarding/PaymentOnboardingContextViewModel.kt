/*
 * Coordinates one payment onboarding step, from an action and optional KYC state to the next
 * onboarding state. nextState(action, kycState) feeds the pair into processOutageInfo. When the
 * availability check finds no outage, actionKyc looks up the KYC state and the nextState LiveData
 * emits a result; otherwise outage carries the message. Cancel and complete both clear the shared
 * PaymentOnboardingSettings, and a delayed flag drives the progress indicator.
 */
package com.evtetec.android.feature.chat.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.navigation.feature.payment.Action
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.viewmodel.Event

import kotlin.Pair

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.evtetec.android.core.utils.livedata.AbsentLiveData
import unnamed.AnalyticsTracker
import unnamed.OnboardingState
import unnamed.PaymentOnboardingSettings
import unnamed.Resource

internal class PaymentOnboardingContextViewModel(
    private val getKycState: GetKycStateUseCase,
    private val processOutageInfo: ProcessOutageInfoUseCase<Pair<Action, KycState?>>,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    private val _cancelEvent = MutableLiveData<Event<PaymentOnboardingEntryPoint>>()
    val cancelEvent: LiveData<Event<PaymentOnboardingEntryPoint>> = _cancelEvent

    private var progressJob: Job? = null

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    /**
     * Each pair passed on by the outage check restarts this chain and drops the previous KYC
     * lookup. A null pair means an outage and yields AbsentLiveData instead of a lookup; otherwise
     * the KYC result is paired again with the original action.
     */
    private val actionKyc = processOutageInfo.noOutage.switchMap { actionAndKycState ->
        actionAndKycState?.let { (action, _) ->
            getKycState(actionAndKycState.second)
                .map { kycState -> action to kycState }
        } ?: AbsentLiveData.create()
    }

    /**
     * Emits null while the pair is absent, an error when the KYC lookup gave no state, and
     * otherwise the state chosen for that action and KYC state.
     */
    val nextState: LiveData<Resource<OnboardingState>?> = actionKyc.map { actionAndKycState ->
        actionAndKycState?.let { (action, kycState) ->
            if (kycState != null) {
                Resource.success(PaymentOnboardingSettings.nextStateForKyc(action, kycState))
            } else {
                Resource.error()
            }
        }
    }

    // Message of the current outage, null if there is none
    val outage = processOutageInfo.outage

    fun setEntryPoint(entryPoint: PaymentOnboardingEntryPoint) {
        PaymentOnboardingSettings.entryPoint = entryPoint
    }

    /**
     * The analytics event is sent right away, before the asynchronous availability check decides
     * whether nextState will emit.
     */
    fun nextState(action: Action, kycState: KycState?) {
        processOutageInfo(action to kycState)
        trackOnboardingStartFromULinkIfNecessary(action)
    }

    fun cancelOnboarding() {
        // The entry point is read before clear() so the event still carries it.
        _cancelEvent.value = Event(PaymentOnboardingSettings.entryPoint)
        PaymentOnboardingSettings.clear()
    }

    /**
     * Progress becomes visible only if hideProgress is not called within PROGRESS_DELAY, so quick
     * operations never show it.
     */
    fun startProgressCountdown() {
        progressJob = viewModelScope.launch {
            delay(PROGRESS_DELAY)
            _showProgress.value = true
        }
    }

    fun hideProgress() {
        progressJob?.cancel()
        // Set to false even when the countdown never fired, so observers always receive an
        // explicit hidden state.
        _showProgress.value = false
    }

    /**
     * Tracks a successfully completed onboarding.
     */
    fun onboardingSuccessful() {
        tracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_SUCCESS.value, "")
    }

    fun onboardingComplete() {
        PaymentOnboardingSettings.clear()
    }

    /**
     * The onboarding start from the ULINK deep link is tracked in 2 situations:
     * 1. Onboarding starts at Action.BANK_VERIFICATION_ULINK
     * 2. Onboarding starts at Action.REDIRECT, unless the current onboarding state is on hold.
     */
    private fun shouldTrackOnboardingStartFromULink(action: Action) =
        action == Action.BANK_VERIFICATION_ULINK ||
            action == Action.REDIRECT && PaymentOnboardingSettings.state !is OnboardingState.OnHold

    private fun trackOnboardingStartFromULinkIfNecessary(action: Action) {
        if (shouldTrackOnboardingStartFromULink(action)) {
            tracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_ULINK.value, "")
        }
    }

    companion object {
        /**
         * Milliseconds passed to delay before progress is shown.
         */
        private const val PROGRESS_DELAY = 200L
    }
}
