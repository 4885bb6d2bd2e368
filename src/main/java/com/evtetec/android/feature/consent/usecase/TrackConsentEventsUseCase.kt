package com.evtetec.android.feature.consent.usecase

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.ActionType
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.PurposeConsentStore

/**
 * Use case for handling consent event tracking.
 *
 * @param analyticsTracker interface for tracking analytics.
 * @param crashAnalytics handles reporting crashes.
 * @param purposeConsentsProvider provides purpose consent state.
 */
class TrackConsentEventsUseCase(
    private val analyticsTracker: AnalyticsTracker,
    private val crashAnalytics: CrashAnalytics,
    private val purposeConsentsProvider: PurposeConsentStore
) {

    /**
     * Event tracking when user taps on the "Accept all" button.
     */
    private fun trackFullOptInEvent(layerIndex: Int) {
        // For layerIndex 2 the label reads "layer=2,scope=all".
        analyticsTracker.sendEvent(
            category = GAEventCategory.CONSENT_BANNER,
            action = GoogleAnalyticsEvents.CONSENT_GRANTED.value,
            label = "$LABEL_LAYER=$layerIndex,$LABEL_SCOPE=$LABEL_ALL"
        )
    }

    /**
     * Event tracking when user saves a partial consent.
     */
    private fun trackPartialConsentEvent(layerIndex: Int) {
        analyticsTracker.sendEvent(
            category = GAEventCategory.CONSENT_BANNER,
            action = GoogleAnalyticsEvents.CONSENT_GRANTED.value,
            label = "$LABEL_LAYER=$layerIndex,$LABEL_SCOPE=$LABEL_PARTIAL"
        )
    }

    /**
     * Event tracking when user actively taps the reject all button or
     * uses the consent editor and rejects all consent.
     */
    private fun trackRejectAllEvent(layerIndex: Int) {
        // Reject events carry no scope, e.g. "layer=1".
        analyticsTracker.sendEvent(
            category = GAEventCategory.CONSENT_BANNER,
            action = GoogleAnalyticsEvents.CONSENT_DENIED.value,
            label = "$LABEL_LAYER=$layerIndex"
        )
    }

    /**
     * Event tracking when a consent layer is shown to the user
     * 
     * [[layerIndex]] the index of the layer which was shown
     */
    fun onBannerLoaded(layerIndex: Int) {
        analyticsTracker.sendEvent(
            category = GAEventCategory.CONSENT_BANNER,
            action = GoogleAnalyticsEvents.CONSENT_BANNER_LOADED.value,
            label = "$LABEL_LAYER=$layerIndex"
        )
    }

    /**
     * Event tracking when the user presses accept all, reject all or
     * saves his purposes on his own.
     * 
     * [[consentAction]] Used to determine if the user actively pressed reject all / accept all.
     * [[consent]] The saved consent state (gets ignored in case of reject/accept all)
     * [[layerIndex]] the index of the layer which was shown
     */
    fun onUserActionEvent(consentAction: ConsentAction, consent: SPConsents, layerIndex: Int) {
        // Explicit accept-all or reject-all buttons decide the state directly; any other action is
        // derived from the stored flags and the saved grants.
        val state = when (consentAction.actionType) {
            ActionType.ACCEPT_ALL -> ConsentState.ACCEPT_ALL
            ActionType.REJECT_ALL -> ConsentState.REJECT_ALL
            else -> parseConsent(consent, purposeConsentsProvider)
        }
        when (state) {
            ConsentState.ACCEPT_ALL -> trackFullOptInEvent(layerIndex)
            ConsentState.REJECT_ALL -> trackRejectAllEvent(layerIndex)
            ConsentState.PARTIAL_CONSENT -> trackPartialConsentEvent(layerIndex)
            else -> { }
        }
    }

    /**
     * Parses the consent elements into a global state of "acceptAll", "rejectAll" or "partialConsent"
     *
     * [[consent]] the consent state, checked for acceptAll/rejectAll. Gets ignored if the provider reports reject all.
     * [[purposeConsentsProvider]] used to determine if the current consent state is accept all/reject all.
     */
    private fun parseConsent(
        consent: SPConsents?,
        purposeConsentsProvider: PurposeConsentStore
    ): ConsentState {
        // The store's flags are the starting point; grants only refine them when the store does
        // not report reject all.
        var consentRejectAll = purposeConsentsProvider.isRejectAll()
        var consentAcceptAll = purposeConsentsProvider.isAcceptAll()

        if (!consentRejectAll) { // a reject-all state needs no check of the grants
            // A null consent, gdpr section or grants map leaves the store's flags unchanged.
            consent?.also {
                it.gdpr?.consent?.grants?.also {
                    // we check if they are all set to false
                    consentRejectAll = !it.entries.any { it.value.granted }

                    // in case we are accepting all, check the same
                    consentAcceptAll = if (consentAcceptAll) it.entries.all {
                        it.value.granted
                    } else false
                }
            }
        }

        // Accept all is checked first, so it wins when both flags are set, as with an empty grants
        // map and a store reporting accept all.
        return when {
            consentAcceptAll -> ConsentState.ACCEPT_ALL
            consentRejectAll -> ConsentState.REJECT_ALL
            else -> ConsentState.PARTIAL_CONSENT
        }
    }

    /**
     * Handles event when an error occurs in the Sourcepoint SDK
     * Also logs this error to the crash analytics
     *
     * [[error]] a possible throwable coming from Sourcepoint
     * [[layerIndex]] the index of the layer which was shown
     */
    fun trackException(error: Throwable, layerIndex: Int) {
        // A missing message or cause becomes an empty string, so every key stays in the label,
        // e.g. "layer=0,description=,reason=".
        val description = error.message ?: ""
        val reason = error.cause?.toString() ?: ""
        // The full throwable goes to crash reporting, while analytics gets only the flattened
        // text.
        crashAnalytics.logException(error)

        analyticsTracker.sendEvent(
            category = GAEventCategory.CONSENT_BANNER,
            action = GoogleAnalyticsEvents.SOURCEPOINT_ERROR.value,
            label = "$LABEL_LAYER=$layerIndex,$LABEL_DESCRIPTION=$description,$LABEL_REASON=$reason"
        )
    }

    // internal mapper for simpler parsing to the tracked states
    enum class ConsentState {
        ACCEPT_ALL,
        REJECT_ALL,
        PARTIAL_CONSENT
    }

    companion object {

        /**
         * These keys form the tracked labels; renaming one changes what the analytics events
         * report.
         */
        private const val LABEL_LAYER = "layer"
        private const val LABEL_SCOPE = "scope"
        private const val LABEL_ALL = "all"
        private const val LABEL_PARTIAL = "partial"
        private const val LABEL_DESCRIPTION = "description"
        private const val LABEL_REASON = "reason"
    }
}
