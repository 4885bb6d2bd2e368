/*
 * Declares the analytics tracker contract and holds no logic of its own. It covers setup, clearing
 * user data, user id and consent, custom dimensions and metrics at global or current-page scope,
 * events, page views, and campaign or referrer attribution. Events can be sent by typed category,
 * by plain string category or as a command object.
 */
package com.evtetec.android.core.tracking.analytics

import android.app.Activity
import android.net.Uri

/**
 * Class used to send events and page views to Google Analytics.
 */
interface AnalyticsTracker {

    fun init()
    fun clearUserData()
    /**
     * The operator form allows tracker[cd] = value, and a null value is allowed.
     */
    operator fun set(cd: CustomDimension, value: String?)
    operator fun set(cd: CustomMetric, value: Float?)
    fun setCustomMetricValue(index: Int, value: Float?)
    fun sendEvent(category: GAEventCategory, action: String, label: String?)
    fun sendEvent(category: GAEventCategory, action: String, label: String?, value: Int?)
    fun sendEventForAd(category: GAEventCategory, action: String, label: String?, adId: String?)
    /**
     * Only this overload defaults value to null, so a three-argument String call fits both this
     * and the next overload; Kotlin picks the one that needs no default.
     */
    @Suppress("LongParameterList")
    fun sendEvent(category: String, action: String, label: String?, value: Int? = null)
    fun sendEvent(category: String, action: String, label: String?)
    fun sendEvent(command: SendEventCommand)
    fun sendPageView(url: String, pageType: AnalyticsPageType?)
    fun sendPageView(command: SendPageViewCommand)
    fun setCurrentUserId(encryptedId: String?)
    fun setCustomDimensionOnCurrentPage(
        customDimension: CustomDimension,
        value: String?,
    )
    fun setCustomDimensions(command: SetCustomDimensionsCommand)
    fun removeCustomDimension(customDimension: CustomDimension)
    fun setCustomDimensionValue(index: Int, value: String?)
    fun removeCustomDimensionOnCurrentPage(customDimension: CustomDimension)
    fun handleUserConsentUpdate(isConsentGiven: Boolean)
    fun trackCampaignData(uri: Uri?)
    fun trackReferrer(activity: Activity)

    companion object {
        const val UTM_TAGS_INTENT_EXTRA_KEY = "utmTags"
    }
}
