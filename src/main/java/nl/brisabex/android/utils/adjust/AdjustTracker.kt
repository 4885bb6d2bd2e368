/*
 * Chooses the Adjust tracker according to user consent and keeps that choice in a shared companion
 * property, which callers read through instance(). The property is built from the stored consent
 * data when the companion first initialises. handleUserConsentUpdate rebuilds it whenever consent
 * changes, so callers should fetch the instance again instead of keeping it.
 */
package nl.brisabex.android.utils.adjust

import android.content.Context
import android.net.Uri
import android.util.Log
import nl.brisabex.android.MpApplication
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.gdpr.UserConsentData

abstract class AdjustTracker {

    companion object {
        private const val TAG = "MpApp"

        /**
         * Built on first use from MpSettings consent data, so MpApplication's context must already
         * be available by then.
         */
        var instance: AdjustTracker = createTrackerFor(MpSettings.getUserConsentData())

        @JvmStatic
        fun handleUserConsentUpdate(consentData: UserConsentData?) {
            // Tracker references obtained before this call keep the previous implementation.
            instance = createTrackerFor(consentData)
        }
        @JvmStatic
        fun instance(): AdjustTracker {
            return instance
        }

        private fun createTrackerFor(userConsentData: UserConsentData?): AdjustTracker {
            val appContext: Context = MpApplication.getAppContext()
            // Both null consent and partial consent give the no-op tracker. The app context is
            // fetched in either case.
            return if (userConsentData != null && userConsentData.fullConsentGiven()) AdjustTrackerImpl(appContext) else NoOpTracker()
        }
    }

    abstract fun onResume()

    abstract fun onPause()

    abstract fun trackEvent(eventName: String)

    abstract fun trackVIPEvent(adUrn: String)

    abstract fun trackASQTransactionEvent(adUrn: String)

    abstract fun trackBidTransactionEvent(adUrn: String)

    abstract fun trackOpenedByLinkEvent(data: Uri)

    abstract fun trackListingEvent(productIds: List<String>)

    /**
     * Used without full consent: the first four methods only write a debug log line, and the rest
     * do nothing.
     */
    private class NoOpTracker : AdjustTracker() {
        override fun onResume() {
            Log.d(TAG, "Adjust dummy onResume")
        }

        override fun onPause() {
            Log.d(TAG, "Adjust dummy onPause")
        }

        override fun trackEvent(eventName: String) {
            Log.d(TAG, "Adjust dummy trackEvent")
        }

        override fun trackVIPEvent(adUrn: String) {
            Log.d(TAG, "Adjust dummy trackVIPEvent")
        }

        override fun trackASQTransactionEvent(adUrn: String) {
        }

        override fun trackBidTransactionEvent(adUrn: String) {}
        override fun trackListingEvent(productIds: List<String>) {
        }

        override fun trackOpenedByLinkEvent(data: Uri) {}

    }
}
