/*
 * Implements the tracker as a no-op: every call returns Unit without touching the Adobe SDK, so
 * callers keep using the same interface when consent is missing. createFor returns it when consent
 * is false, and AdobeTrackerProvider starts with it.
 */
package com.evtetec.android.core.tracking.adobe

import android.app.Activity
import android.content.Context

import com.adobe.mobile.VisitorID

class AdobeTrackerNoOp : AdobeTracker {
    override fun setContext(context: Context) = Unit
    override fun collectLifecycleData(activity: Activity) = Unit
    override fun pauseCollectingLifecycleData() = Unit
    override fun setDebugLogging() = Unit
    override fun syncUserId(encryptedId: String?, state: VisitorID.VisitorIDAuthenticationState) = Unit
    override fun syncAdvertiserId(advertiserId: String) = Unit
    override fun trackThemePage(value: IntentEvent, themeId: String) = Unit
    override fun trackSponsoredPage(value: IntentEvent, sponsoredPageId: String) = Unit
    override fun track(value: IntentEvent, shouldPrefillWithSearchSettings: Boolean) = Unit
    override fun trackAd(value: IntentEvent, ad: String, shouldPrefillWithSearchSettings: Boolean) = Unit
    override fun trackActionForAd(action: AdobeAction, adTitle: String, adIsAdmarkt: Boolean, shouldPrefillWithSearchSettings: Boolean) = Unit
    /**
     * Returns an empty list rather than null, so callers see no segments without a null check.
     */
    override fun getSegments(): List<String>? = emptyList<String>()
}
