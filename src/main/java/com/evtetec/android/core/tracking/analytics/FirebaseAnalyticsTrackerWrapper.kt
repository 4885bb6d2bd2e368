/*
 * Turns tracker calls into Firebase Analytics events and user properties, each one skipped while
 * the flag read from the lazily supplied TrackingConfig is off. Event fields travel in a Bundle.
 * Category and label use fixed keys, the value uses Firebase's value parameter, and indexed
 * dimensions and metrics use generated keys. Screen views and campaign details use Firebase's
 * predefined events and parameters.
 */
package com.evtetec.android.core.tracking.analytics

import android.content.Context
import android.os.Bundle
import com.evtetec.android.core.tracking.config.TrackingConfig
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the analytics hits to Firebase Analytics as well, unless its kill switch is set. The
 * action names the event; category, label, value, custom dimensions (cd<index>) and metrics
 * (cm<index>) go along as parameters.
 */
class FirebaseAnalyticsTrackerWrapper(
    private val context: Context,
    private val config: Lazy<TrackingConfig>,
) {
    /**
     * Creation waits for the first use, and every public method returns before touching this while
     * tracking is disabled, so a disabled wrapper never calls getInstance.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Read on each call; the Lazy config itself is only built the first time this is checked.
     */
    private val isEnabled: Boolean
        get() = config.value.isFirebaseAnalyticsTrackingEnabled

    fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Int?,
        customDimensions: Map<Int, String>,
        customMetrics: Map<Int, Float>,
    ) {
        if (!isEnabled) return
        val params = Bundle().apply {
            putString(PARAM_CATEGORY, category)
            // A null label is sent as an empty string, so the label parameter is always present.
            putString(PARAM_LABEL, label.orEmpty())
            // Widened to Long for Firebase's value parameter and left out entirely when null.
            value?.let { putLong(FirebaseAnalytics.Param.VALUE, it.toLong()) }
            putCustomDimensions(customDimensions)
            // Metrics go as doubles named cm plus the index, e.g. index 3 with 1.5f gives cm3 =
            // 1.5.
            customMetrics.forEach { (index, metric) -> putDouble("cm$index", metric.toDouble()) }
        }
        firebaseAnalytics.logEvent(action, params)
    }

    fun trackScreenView(url: String, customDimensions: Map<Int, String>) {
        if (!isEnabled) return
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, url)
            putCustomDimensions(customDimensions)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    fun trackCampaign(campaign: String, source: String, medium: String) {
        if (!isEnabled) return
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CAMPAIGN, campaign)
            putString(FirebaseAnalytics.Param.SOURCE, source)
            putString(FirebaseAnalytics.Param.MEDIUM, medium)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, params)
    }

    /**
     * The encrypted user id goes along only for a logged in user who has one.
     */
    fun setUserParams(encryptedUserId: String?, isLoggedIn: Boolean) {
        if (!isEnabled) return
        // When logged out, or with a null or empty id, only logged_in is written by this call.
        firebaseAnalytics.setUserProperty(PROPERTY_LOGGED_IN, if (isLoggedIn) "1" else "0")
        if (isLoggedIn && !encryptedUserId.isNullOrEmpty()) {
            firebaseAnalytics.setUserProperty(PROPERTY_ENCRYPTED_ID, encryptedUserId)
        }
    }

    private fun Bundle.putCustomDimensions(customDimensions: Map<Int, String>) {
        // Each dimension is a string keyed cd plus its index, e.g. index 5 becomes cd5.
        customDimensions.forEach { (index, dimension) -> putString("cd$index", dimension) }
    }

    private companion object {
        const val PARAM_CATEGORY = "category"
        const val PARAM_LABEL = "label"
        const val PROPERTY_LOGGED_IN = "logged_in"
        const val PROPERTY_ENCRYPTED_ID = "encrypted_id"
    }
}
