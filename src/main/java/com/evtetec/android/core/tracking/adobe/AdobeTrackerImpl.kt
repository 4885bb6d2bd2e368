/*
 * Sends tracking to the Adobe Mobile SDK. Lifecycle and logging calls go straight to Config, and
 * identity syncs go to Visitor. Each tracked event becomes a trait map built by a TraitsBuilder
 * resolved from Koin, then signalled through AudienceManager. Each signal's response replaces the
 * stored segment map, which getSegments later parses, so segments reflect only the most recent
 * response. The constructor is private, so instances come only from createFor, which returns the
 * no-op tracker when consent is not given.
 */
package com.evtetec.android.core.tracking.adobe

import android.app.Activity
import android.content.Context

import com.adobe.mobile.AudienceManager
import com.adobe.mobile.Config
import com.adobe.mobile.Visitor
import com.adobe.mobile.VisitorID
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.TrackingConstants

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class AdobeTrackerImpl private constructor() : AdobeTracker, KoinComponent {

    /**
     * Latest response map from AudienceManager. It starts empty, so getSegments returns null until
     * a signal has been answered.
     */
    private var lastReturnedSegments: Map<String, Any?> = hashMapOf()

    /**
     * Replaces rather than merges the stored map on every response, and stores a null response as
     * an empty map.
     */
    private val callback = AudienceManager.AudienceManagerCallback<Map<String, Any?>> { segments ->
        lastReturnedSegments = segments ?: hashMapOf()
        logSegmentsIfDebug()
    }

    /**
     * Resolves a new TraitsBuilder from Koin on each call, passing the event and prefill flag as
     * its parameters.
     */
    private fun getTraitsBuilder(value: IntentEvent, shouldPrefillWithSearchSettings: Boolean) =
        getKoin().get<TraitsBuilder> { parametersOf(value, shouldPrefillWithSearchSettings) }

    private fun logSegmentsIfDebug() {
    }

    private fun logTraitsIfDebug(traits: Map<String, Any?>) {
    }

    override fun setContext(context: Context) = Config.setContext(context)

    override fun collectLifecycleData(activity: Activity) = Config.collectLifecycleData(activity)

    override fun pauseCollectingLifecycleData() = Config.pauseCollectingLifecycleData()

    override fun setDebugLogging() = Config.setDebugLogging(true)

    override fun syncUserId(encryptedId: String?, state: VisitorID.VisitorIDAuthenticationState) {
        // A null id ends the call without syncing anything.
        encryptedId ?: return
        val sync = mutableMapOf<String, String>().also {
            it["crmid_twh"] = encryptedId
        }
        Visitor.syncIdentifiers(sync, state)
    }

    override fun syncAdvertiserId(advertiserId: String) {
        val sync = mutableMapOf<String, String>().also {
            it[ADOBE_ADVERTISER_ID_SYNC_KEY] = advertiserId
        }
        // The advertiser id is always synced as authenticated, whatever the user's login state.
        Visitor.syncIdentifiers(sync, VisitorID.VisitorIDAuthenticationState.VISITOR_ID_AUTHENTICATION_STATE_AUTHENTICATED)
    }

    override fun trackSponsoredPage(value: IntentEvent, sponsoredPageId: String) {
        // Theme and sponsored pages never prefill from search settings.
        track(getTraitsBuilder(value, false).setSponsoredPage(sponsoredPageId).build())
    }

    override fun trackThemePage(value: IntentEvent, themeId: String) {
        track(getTraitsBuilder(value, false).setThemeId(themeId).build())
    }

    override fun track(value: IntentEvent, shouldPrefillWithSearchSettings: Boolean) {
        track(getTraitsBuilder(value, shouldPrefillWithSearchSettings).build())
    }

    override fun trackActionForAd(action: AdobeAction, adTitle: String, adIsAdmarkt: Boolean, shouldPrefillWithSearchSettings: Boolean) {
        val event = TraitsBuilder.mapActionToIntentEvent(action, adIsAdmarkt)

        // if the action cannot be mapped to intent event, do nothing
        if (event == IntentEvent.NO_EVENT) return

        track(getTraitsBuilder(event, shouldPrefillWithSearchSettings).setAd(adTitle).build())
    }

    override fun trackAd(value: IntentEvent, adTitle: String, shouldPrefillWithSearchSettings: Boolean) {
        track(getTraitsBuilder(value, shouldPrefillWithSearchSettings).setAd(adTitle).build())
    }

    private fun track(traits: Map<String, Any?>) {
        // Login state is read on every call, so events are dropped silently while the user is
        // logged out and the stored segments stay unchanged.
        val isUserLoggedIn: Boolean = getKoin().get<HzUserSettings>().isUserLoggedIn
        if (!isUserLoggedIn) return

        logTraitsIfDebug(traits)
        AudienceManager.signalWithData(traits, callback)
    }

    override fun getSegments(): List<String>? {
        // Example: a stored value "Segments=a|b" gives [a, b], and "a|b" without the prefix gives
        // the same list. The value is read through toString, so a non-string value is split by its
        // text form.
        if (!lastReturnedSegments.containsKey(MAP_SEGMENTS_KEY)) return null
        val segmentsString: String = lastReturnedSegments[MAP_SEGMENTS_KEY].toString()
        val trimmedSegmentsString = if (segmentsString.startsWith(SEGMENTS_PREFIX_TO_REMOVE)) {
            segmentsString.substring(SEGMENTS_PREFIX_TO_REMOVE.length)
        } else {
            segmentsString
        }
        return trimmedSegmentsString.split("\\|".toRegex())
    }

    companion object {
        private const val SEGMENTS_PREFIX_TO_REMOVE = "Segments="
        private const val MAP_SEGMENTS_KEY = "Improve Digital Cookie destination"
        private const val ADOBE_ADVERTISER_ID_SYNC_KEY = "DSID_20914"

        @JvmStatic
        fun createFor(isConsentGiven: Boolean): AdobeTracker {
            return if (isConsentGiven) {
                Timber.d("%S: Adobe tracker enabled", TrackingConstants.TAG_CONSENT)
                AdobeTrackerImpl()
            } else {
                Timber.d("%S: Adobe tracker disabled", TrackingConstants.TAG_CONSENT)
                AdobeTrackerNoOp()
            }
        }
    }
}
