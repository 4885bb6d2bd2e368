/*
 * Holds one shared tracker for the process, chosen by the user's consent. get() builds it on first
 * use from the values stored in ConsentManager. handleUserConsentUpdate replaces it whenever
 * consent changes. With Adjust consent the tracker is an AdjustAnalyticsTracker that carries the
 * Criteo flag and the Google consent mode. Without it the tracker is a NoOpTracker that ignores
 * every call. Code that keeps a reference from an earlier get() still uses the old tracker after
 * an update, so call get() at each use.
 */
package com.evtetec.android.core.tracking.adjust

import android.net.Uri
import com.evtetec.android.core.base.BaseApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.AdjustAnalyticsTracker
import unnamed.ConsentManager
import unnamed.GoogleConsentMode

abstract class AdjustTracker {

    companion object : KoinComponent {

        private val consentSettings: ConsentManager by inject()

        /**
         * Stays null until the first get() or handleUserConsentUpdate call, and is replaced on
         * each consent update.
         */
        private var instance: AdjustTracker? = null

        @JvmStatic
        fun get(): AdjustTracker {
            if (instance == null) {
                instance = createTrackerFor(
                    adjustConsent = consentSettings.hasAdjustConsent(),
                    criteoConsent = consentSettings.hasCriteoConsent(),
                    googleConsentMode = consentSettings.getGoogleConsentMode()
                )
            }
            // instance is a mutable property, so Kotlin cannot smart-cast it after the null check,
            // and checkNotNull provides the non-null type.
            return checkNotNull(instance)
        }

        /**
         * When the caller leaves out googleConsentMode, it is read from ConsentManager at call
         * time.
         */
        @JvmStatic
        fun handleUserConsentUpdate(
            adjustConsent: Boolean,
            criteoConsent: Boolean,
            googleConsentMode: GoogleConsentMode = consentSettings.getGoogleConsentMode()
        ) {
            // Always builds a new tracker, even when the flags match the current ones.
            instance = createTrackerFor(adjustConsent, criteoConsent, googleConsentMode)
        }

        private fun Boolean.asEnabled() = if (this) "enabled" else "disabled"

        private fun createTrackerFor(
            adjustConsent: Boolean,
            criteoConsent: Boolean,
            googleConsentMode: GoogleConsentMode
        ) = with(BaseApplication.appContext) {
            // Criteo consent only counts when Adjust consent is given: adjust=false with
            // criteo=true still gives a NoOpTracker and logs Criteo as disabled.
            if (adjustConsent) {
                Timber.d("%S: Adjust tracker enabled", "CONSENT")
                Timber.d("%S: Criteo tracker ${criteoConsent.asEnabled()}", "CONSENT")
                AdjustAnalyticsTracker(this, criteoConsent, googleConsentMode)
            } else {
                Timber.d("%S: Adjust tracker disabled", "CONSENT")
                Timber.d("%S: Criteo tracker disabled", "CONSENT")
                NoOpTracker()
            }
        }
    }

    abstract fun trackASQTransactionEvent(adUrn: String)

    abstract fun trackBidTransactionEvent(adUrn: String)

    abstract fun trackOpenedByLinkEvent(data: Uri)

    abstract fun trackListingEvent(productIds: List<String>)

    abstract fun trackVIPEvent(adUrn: String)

    abstract fun trackEvent(eventName: String)

    abstract fun trackSYIEvent(eventName: String, adUrn: String)

    abstract fun onResume()

    abstract fun onPause()

    /**
     * Every abstract member is overridden with an empty body, so callers need no consent checks of
     * their own.
     */
    class NoOpTracker : AdjustTracker() {
        override fun trackASQTransactionEvent(adUrn: String) { /** NoOp */ }
        override fun trackBidTransactionEvent(adUrn: String) { /** NoOp */ }
        override fun trackOpenedByLinkEvent(data: Uri) { /** NoOp */ }
        override fun trackListingEvent(productIds: List<String>) { /** NoOp */ }
        override fun trackVIPEvent(adUrn: String) { /** NoOp */ }
        override fun trackEvent(eventName: String) { /** NoOp */ }
        override fun trackSYIEvent(eventName: String, adUrn: String) { /** NoOp */ }
        override fun onResume() { /** NoOp */ }
        override fun onPause() { /** NoOp */ }
    }

}
