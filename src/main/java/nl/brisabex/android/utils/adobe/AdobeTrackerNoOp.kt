package nl.brisabex.android.utils.adobe

import android.app.Activity
import android.content.Context
import android.util.Log
import com.adobe.mobile.VisitorID
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.utils.adobe.TraitsBuilder.IntentEvent

/**
 * No-Op implementation of the [AdobeTracker], used in case the user hasn't given full consent.
 */
internal class AdobeTrackerNoOp : AdobeTracker {

    /**
     * Returns an empty list, not null, so callers see no segments without reaching the Adobe SDK.
     */
    override fun getSegments(): List<String>? {
        Log.d(TAG, "Adobe dummy getSegments")
        return emptyList()
    }

    override fun setDebugLogging() {
        //No implementation as this is a fake implementation of AdobeTracker
    }

    override fun setContext(context: Context) {
        //No implementation as this is a fake implementation of AdobeTracker
    }

    override fun collectLifecycleData(activity: Activity) {
        //No implementation as this is a fake implementation of AdobeTracker
    }

    override fun pauseCollectingLifecycleData() {
        //No implementation as this is a fake implementation of AdobeTracker
    }

    /**
     * Writes only a debug log line; no event is mapped or sent.
     */
    override fun trackActionForAd(action: AdobeAction, ad: MpAd, shouldPrefillWithSearchSettings: Boolean) {
        Log.d(TAG, "Adobe dummy trackActionForAd")
    }

    override fun trackAd(value: IntentEvent, ad: MpAd, shouldPrefillWithSearchSettings: Boolean) {
        Log.d(TAG, "Adobe dummy trackAd")
    }

    override fun track(value: IntentEvent, shouldPrefillWithSearchSettings: Boolean) {
        Log.d(TAG, "Adobe dummy track")
    }

    override fun syncAdvertiserId(advertiserId: String) {
        //No implementation as this is a fake implementation of AdobeTracker
    }

    override fun syncUserId(encryptedId: String?, state: VisitorID.VisitorIDAuthenticationState) {
        //No implementation as this is a fake implementation of AdobeTracker
    }

    /**
     * Same tag as the Adjust no-op tracker, so both dummy trackers log under one tag.
     */
    companion object {
        private const val TAG = "MpApp"
    }
}
