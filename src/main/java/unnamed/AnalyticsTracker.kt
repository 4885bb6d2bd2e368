package unnamed

import android.app.Activity
import android.net.Uri
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import com.evtetec.android.core.tracking.analytics.SendPageViewCommand
import com.evtetec.android.core.tracking.analytics.SetCustomDimensionsCommand

/**
 * Analytics contract covering page views, events, custom dimensions and metrics, consent, campaign
 * data and the user id. Dimensions can be set for the session or only for the current page.
 * getCustomDimensionsToBeSendNext reports them as Int indices. A three-argument sendEvent call
 * with String category picks the three-parameter overload, because Kotlin prefers a candidate that
 * needs no default values over the one with analyticsValue = null. clearUserData drops the user
 * id, so anything that needs it must be sent first.
 */
interface AnalyticsTracker {

	companion object {
		/**
		 * Key of the intent extra that carries the UTM tags.
		 */
		const val UTM_TAGS_INTENT_EXTRA_KEY = "utmTags"
	}

	/**
	 * Initializes analytics tracking.
	 */
	fun init()

	/**
	 * Informs the tracker about an update in the current user's consent.
	 *
	 * @param isAnalyticsEnabled The user's new analytics opt-in consent
	 * @param newConsent The user's new ad consent
	 */
	fun handleUserConsentUpdate(
		isAnalyticsEnabled: Boolean,
		newConsent: GoogleConsentMode,
	)

	/**
	 * Sends a page view.
	 *
	 * @param screenName The Screen that is going to be tracked
	 * @param pageType The [AnalyticsPageType] how the screen should be tracked
	 */
	fun sendPageView(
		screenName: String,
		pageType: AnalyticsPageType?,
	)

	/**
	 * Sends [sendPageView] given a [SendPageViewCommand]
	 *
	 * @param command The [SendPageViewCommand] to be send to analytics server
	 */
	fun sendPageView(command: SendPageViewCommand)

	/**
	 * Set the current user id for the session.
	 *
	 * @param userId The user's session ID, or associated hashed UUID.
	 */
	fun setCurrentUserId(userId: String?)

	/**
	 * Applies the dimensions carried by the command in one call, the command form of
	 * setCustomDimensionValue.
	 */
	fun setCustomDimensions(command: SetCustomDimensionsCommand)

	/**
	 * @param index The index of the custom dimension
	 * @param content The content of the custom dimension
	 */
	fun setCustomDimensionValue(
		index: Int,
		content: String?,
	)

	/**
	 * @param index The index of the custom metric
	 * @param value The value of the custom metric
	 */
	fun setCustomMetricValue(
		index: Int,
		value: Float?,
	)

	/**
	 * @param dimension The [CustomDimension] to be set
	 * @param value some string value
	 */
	fun set(
		dimension: CustomDimension,
		value: String?,
	)

	/**
	 * @param metric The [CustomMetric] to be set
	 * @param value some float value
	 */
	fun set(
		metric: CustomMetric,
		value: Float?,
	)

	/**
	 * Sets a custom dimension that should be send on the next page view.
	 */
	fun setCustomDimensionOnCurrentPage(
		dimension: CustomDimension,
		newValue: String?,
	)

	/**
	 * Removes a custom dimension.
	 */
	fun removeCustomDimension(dimension: CustomDimension)

	/**
	 * Page-scoped counterpart of removeCustomDimension, matching setCustomDimensionOnCurrentPage.
	 */
	fun removeCustomDimensionOnCurrentPage(dimension: CustomDimension)

	/**
	 * Gets dimensions that are or should be sent on the current page.
	 */
	fun getCustomDimensionsToBeSendNext(): List<Int>

	/**
	 * @see sendEvent
	 */
	fun sendEvent(
		category: String,
		action: String,
		label: String?,
	)

	/**
	 * Manually sends an event.
	 *
	 * @param category The event category
	 * @param action The generated action string
	 * @param label The generated label string
	 * @param analyticsValue An optional event value, nullable
	 */
	fun sendEvent(
		category: String,
		action: String,
		label: String?,
		analyticsValue: Int? = null,
	)

	/**
	 * @see sendEvent
	 */
	fun sendEvent(
		category: GAEventCategory,
		action: String,
		label: String?,
	)

	/**
	 * @see sendEvent
	 */
	fun sendEvent(
		category: GAEventCategory,
		action: String,
		label: String?,
		value: Int?,
	)

	/**
	 * See [sendEvent]
	 */
	fun sendEvent(command: SendEventCommand)

	/**
	 * Sends an event together with the id of the clicked ad, if any.
	 *
	 * @param category A [GAEventCategory]
	 * @param action The generated action string
	 * @param label The generated label string
	 * @param adId id of the ad which was clicked, if it was clicked
	 */
	fun sendEventForAd(
		category: GAEventCategory,
		action: String,
		label: String?,
		adId: String?,
	)

	/**
	 * Track campaign data sent in the form of UTM Tags.
	 *
	 * @param uri Uri to track
	 */
	fun trackCampaignData(uri: Uri?)

	/**
	 * Tracks the install referrer, if any.
	 *
	 * @param activity calling activity
	 */
	fun trackReferrer(activity: Activity)

	/**
	 * Removes the user's unique ID from the collected analytics data. Call this method __after__ sending
	 * the data that relied on an user ID.
	 */
	fun clearUserData()
}
