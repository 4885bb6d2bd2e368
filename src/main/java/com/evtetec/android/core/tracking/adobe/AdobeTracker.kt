/*
 * Defines the tracking calls used throughout the app: SDK setup and lifecycle, identity syncing,
 * event tracking that can attach an ad title, theme or sponsored page, and reading audience
 * segments. It is implemented by AdobeTrackerImpl and AdobeTrackerNoOp.
 */
package com.evtetec.android.core.tracking.adobe

import android.app.Activity
import android.content.Context

import com.adobe.mobile.VisitorID

interface AdobeTracker {
    fun setContext(context: Context)
    fun collectLifecycleData(activity: Activity)
    fun pauseCollectingLifecycleData()
    fun setDebugLogging()

    fun syncUserId(encryptedId: String?, state: VisitorID.VisitorIDAuthenticationState)
    fun syncAdvertiserId(advertiserId: String)

    fun trackThemePage(value: IntentEvent, themeId: String)
    fun trackSponsoredPage(value: IntentEvent, sponsoredPageId: String)
    fun track(value: IntentEvent, shouldPrefillWithSearchSettings: Boolean)
    fun trackAd(value: IntentEvent, adTitle: String, shouldPrefillWithSearchSettings: Boolean)
    fun trackActionForAd(action: AdobeAction, adTitle: String, adIsAdmarkt: Boolean, shouldPrefillWithSearchSettings: Boolean)

    /**
     * Null means no segments are known yet.
     */
    fun getSegments(): List<String>?
}
