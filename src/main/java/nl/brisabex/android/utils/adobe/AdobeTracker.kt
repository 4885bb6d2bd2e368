package nl.brisabex.android.utils.adobe

import android.app.Activity
import android.content.Context
import com.adobe.mobile.VisitorID
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.utils.adobe.TraitsBuilder.IntentEvent

/**
 * Instances come from AdobeTrackerImpl.createFor, which returns the no-op variant unless full
 * consent was given.
 */
interface AdobeTracker {
    /**
     * Returns the segments or null if there are no segments yet
     */
    fun getSegments(): List<String>?

    fun setDebugLogging()
    fun setContext(context: Context)
    fun collectLifecycleData(activity: Activity)
    fun pauseCollectingLifecycleData()
    /**
     * Sends nothing when the action maps to IntentEvent.NO_EVENT.
     */
    fun trackActionForAd(action: AdobeAction, ad: MpAd, shouldPrefillWithSearchSettings: Boolean)
    fun trackAd(value: IntentEvent, ad: MpAd, shouldPrefillWithSearchSettings: Boolean)
    fun track(value: IntentEvent, shouldPrefillWithSearchSettings: Boolean)

    /**
     * Synchronize an advertiser ID with Adobe using [AdobeTrackerImpl.ADOBE_ADVERTISER_ID_SYNC_KEY] as the key.
     * The call uses the authenticated state.
     * @param advertiserId The advertiser ID synchronize
     */
    fun syncAdvertiserId(advertiserId: String)

    /**
     * Synchronize a user id with Adobe as the crmId (crmid_twh).
     * @param encryptedId The encrypted user id, nothing is synchronized when null
     */
    fun syncUserId(encryptedId: String?, state: VisitorID.VisitorIDAuthenticationState)
}
