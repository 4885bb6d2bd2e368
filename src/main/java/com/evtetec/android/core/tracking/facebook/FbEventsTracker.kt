/*
 * Sends Facebook app events through one AppEventsLogger, gated by a consent flag that callers set
 * through handleUserConsentUpdate. Granting consent sets the app id from resources and activates
 * app events. Each track method picks a standard or custom event name; for favorites and leads the
 * name depends on the car category. It then calls a shared log step that drops events while
 * consent is off and records the price as the event value when FbEventData carries one. The
 * companion holds event names, parameter keys and values for callers building the bundles.
 */
package com.evtetec.android.core.tracking.facebook

import android.app.Application
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzDebugSettings
import timber.log.Timber

/**
 * Logs Facebook app events.
 * No events are logged until the user agrees to tracking.
 */
class FbEventsTracker @JvmOverloads constructor(
    private val application: Application,
    private val hzDebugSettings: HzDebugSettings = HzDebugSettings(),
) {

    private val logger = AppEventsLogger.newLogger(application.applicationContext)
    /**
     * Starts false, so every event tracked before the first handleUserConsentUpdate(true) is
     * dropped, not queued.
     */
    private var isConsentGiven = false

    /**
     * Passing false only stops future logging; it does not reverse the app id or activation set
     * earlier. Passing true again repeats the activation each time.
     */
    fun handleUserConsentUpdate(isConsentGiven: Boolean) {
        this.isConsentGiven = isConsentGiven
        if (isConsentGiven) {
            setDebugLoggerIfNeeded()
            val appId = application.getString(R.string.facebook_app_id)
            FacebookSdk.setApplicationId(appId)
            AppEventsLogger.activateApp(application)
            Timber.d("%S: Facebook tracker enabled", "Consent")
        } else {
            Timber.d("%S: Facebook tracker disabled", "Consent")
        }
    }

    fun trackVipView(data: FbEventData) {
        log(logger, "fb_mobile_content_view", data)
    }

    fun trackRemoveFromFavorites(data: FbEventData, carsCategory: Boolean) {
        // In car categories a removal is logged as a wishlist removal, elsewhere as a cart
        // removal, matching the split in trackAddToFavorites.
        val event = if (carsCategory) EVENT_REMOVE_FROM_WISHLIST else EVENT_REMOVE_FROM_CART
        log(logger, event, data)
    }

    fun trackAddToFavorites(data: FbEventData, carsCategory: Boolean) {
        val event = if (carsCategory) "fb_mobile_add_to_wishlist" else "fb_mobile_add_to_cart"
        log(logger, event, data)
    }

    fun trackLead(data: FbEventData, carsCategory: Boolean) {
        // A car lead logs the custom Lead event. Any other lead is logged as the standard purchase
        // event, with the price as its value when one is given.
        val event = if (carsCategory) EVENT_LEAD else "fb_mobile_purchase"
        log(logger, event, data)
    }

    fun trackSYI(data: FbEventData) {
        log(logger, EVENT_SYI, data)
    }

    fun trackQualityVisit(data: FbEventData) {
        log(logger, EVENT_Q_VISIT, data)
    }

    /**
     * Search events carry no price, so they go through the Bundle overload without a value.
     */
    fun trackSearchTerm(searchTerm: String) {
        val bundle = Bundle()
        bundle.putString("fb_search_string", searchTerm)
        log(logger, "fb_mobile_search", bundle)
    }

    /**
     * Unpacks FbEventData so the FbEventData path and the Bundle path share the consent check
     * below.
     */
    private fun log(eventsLogger: AppEventsLogger, eventName: String, data: FbEventData) {
        log(eventsLogger, eventName, data.bundle, data.priceValue)
    }

    private fun log(eventsLogger: AppEventsLogger, eventName: String, parameters: Bundle, priceValue: Double? = null) {
        if (!isConsentGiven) return
        hzDebugSettings.isFacebookEventsEnabled()
        // With a price, FbEventData(bundle, 12000.0) logs the event with a value of 12000.0.
        // Without a price, only the name and parameters are sent.
        if (priceValue == null) {
            eventsLogger.logEvent(eventName, parameters)
        } else {
            eventsLogger.logEvent(eventName, priceValue, parameters)
        }
    }

    private fun setDebugLoggerIfNeeded() {
    }

    companion object {
        const val EVENT_REMOVE_FROM_WISHLIST = "remove_from_wishlist"
        const val EVENT_Q_VISIT = "Q_visit"
        const val EVENT_LEAD = "Lead"
        const val EVENT_SYI = "SYI"
        const val EVENT_REMOVE_FROM_CART = "remove_from_cart"

        const val Q_VISIT_DELAY = 15_000L

        const val CONTENT_TYPE_CAR = "Vehicle"
        const val CONTENT_TYPE_CORE = "Product"

        const val EVENT_PARAM_CONTENT_TYPE = "fb_content_type"
        const val EVENT_PARAM_CONTENT_ID = "fb_content_id"
        const val EVENT_PARAM_CURRENCY = "fb_currency"
        const val CURRENCY_EUR = "EUR"

        // CUSTOM EVENT KEYS
        const val PARAM_L1 = "list_one"
        const val PARAM_L2 = "list_two"
        const val PARAM_PRICE_TYPE = "priceType"
        const val PARAM_PRICE_EXISTS = "priceExists"
        const val PARAM_CONDITION = "condition"
        const val PARAM_VALUE = "value"
    }

    /**
     * Pairs an event's parameter bundle with an optional price. A null price logs the event
     * without a value.
     */
    class FbEventData constructor(
        val bundle: Bundle,
        val priceValue: Double? = null,
    )
}
