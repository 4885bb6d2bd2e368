/*
 * Sends traits to Adobe Audience Manager and keeps the segments returned in each response. The
 * private constructor means instances come only from createFor, and only when full consent is
 * given. Each public tracking method builds a traits map with TraitsBuilder and passes it to the
 * private track. That method signals Adobe only while a user is logged in, and the shared callback
 * stores the response that getSegments later parses. The configuration and identifier sync methods
 * pass their arguments directly to Adobe Config and Visitor.
 */
package nl.brisabex.android.utils.adobe

import android.app.Activity
import android.content.Context
import com.adobe.mobile.AudienceManager
import com.adobe.mobile.Config
import com.adobe.mobile.Visitor
import com.adobe.mobile.VisitorID
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.gdpr.UserConsentData
import nl.brisabex.android.utils.adobe.TraitsBuilder.IntentEvent
import java.util.HashMap

class AdobeTrackerImpl private constructor() : AdobeTracker {

    companion object {

        private const val TAG = "AdobeTrackerImpl"
        /**
         * Key under which syncAdvertiserId sends the advertiser id.
         */
        private const val ADOBE_ADVERTISER_ID_SYNC_KEY = "DSID_20914"
        /**
         * Entry in the Audience Manager response that holds the segment string read by
         * getSegments.
         */
        private const val MAP_SEGMENTS_KEY = "Improve Digital Cookie destination"
        private const val SEGMENTS_PREFIX_TO_REMOVE = "Segments="

        /**
         * The factory method that creates a new instance for the given consent data
         * @param userConsentData Used to determine the purpose of the tracker to create, e.g. no-op or not
         */
        @JvmStatic
        fun createFor(userConsentData: UserConsentData?): AdobeTracker {
            return if (userConsentData != null && userConsentData.fullConsentGiven()) {
                AdobeTrackerImpl()
            } else {
                AdobeTrackerNoOp()
            }
        }
    }

    /**
     * A null response resets the stored map to empty, so getSegments returns null until a later
     * response contains MAP_SEGMENTS_KEY.
     */
    private val callback = object : AudienceManager.AudienceManagerCallback<Map<String, Any>?> {
        override fun call(map: Map<String, Any>?) {
            lastReturnedSegments = map ?: HashMap()
            logSegmentsIfDebug()
        }
    }

    /**
     * Starts empty, so getSegments returns null before any signal has been answered.
     */
    private var lastReturnedSegments: Map<String, Any> = HashMap()

    override fun setDebugLogging() {
        Config.setDebugLogging(true)
    }


    override fun setContext(context: Context) {
        Config.setContext(context)
    }


    override fun collectLifecycleData(activity: Activity) {
        Config.collectLifecycleData(activity)
    }

    override fun pauseCollectingLifecycleData() {
        Config.pauseCollectingLifecycleData()
    }

    override fun trackActionForAd(action: AdobeAction, ad: MpAd, shouldPrefillWithSearchSettings: Boolean) {
        val event = TraitsBuilder.mapActionToIntentEvent(action, ad)

        // An action that maps to no event sends nothing at all.
        if (event != IntentEvent.NO_EVENT) {
            val traits = TraitsBuilder(event, shouldPrefillWithSearchSettings)
                .setAd(ad)
                .build()
            track(traits)
        }
    }

    override fun trackAd(value: IntentEvent, ad: MpAd, shouldPrefillWithSearchSettings: Boolean) {
        val traits = TraitsBuilder(value, shouldPrefillWithSearchSettings)
            .setAd(ad)
            .build()
        track(traits)
    }

    override fun track(value: IntentEvent, shouldPrefillWithSearchSettings: Boolean) {
        val traits = TraitsBuilder(value, shouldPrefillWithSearchSettings).build()
        track(traits)
    }

    override fun syncAdvertiserId(advertiserId: String) {
        val ids: MutableMap<String?, String?> = HashMap()
        ids[ADOBE_ADVERTISER_ID_SYNC_KEY] = advertiserId
        // Always sent as authenticated, unlike syncUserId, which takes the state from its caller.
        Visitor.syncIdentifiers(ids, VisitorID.VisitorIDAuthenticationState.VISITOR_ID_AUTHENTICATION_STATE_AUTHENTICATED)
    }

	override fun syncUserId(encryptedId: String?, state: VisitorID.VisitorIDAuthenticationState) {

        // A null id skips the sync completely.
        if (encryptedId == null) return

        val ids = mutableMapOf<String?, String?>()
        ids.put("crmid_twh", encryptedId)
        Visitor.syncIdentifiers(ids, state)
    }

    override fun getSegments(): List<String>? {
        if (!lastReturnedSegments.containsKey(MAP_SEGMENTS_KEY)) return null
        // toString accepts any value type. For example, "Segments=a|b|c" becomes [a, b, c].
        var unformattedSegments = lastReturnedSegments[MAP_SEGMENTS_KEY].toString()
        if (unformattedSegments.startsWith(SEGMENTS_PREFIX_TO_REMOVE)) {
            unformattedSegments = unformattedSegments.substring(SEGMENTS_PREFIX_TO_REMOVE.length)
        }
        // The pipe is escaped because split takes a regex here. An empty remainder gives [""], and
        // a trailing pipe gives a trailing empty element.
        return unformattedSegments.split("\\|".toRegex())
    }

    private fun track(traits: Map<String, Any>) {
        // Logged-out users send nothing, so the stored segments are not refreshed while logged
        // out.
        if (!MpDataModel.isUserLoggedIn()) {
            return
        }
        logTraitsIfDebug(traits)

        // The response reaches lastReturnedSegments through callback, not through this method's
        // return.
        AudienceManager.signalWithData(traits, callback)
    }

    private fun logTraitsIfDebug(traits: Map<String, Any>) {
    }

    private fun logSegmentsIfDebug() {
    }
}
