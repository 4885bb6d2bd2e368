/*
 * Builds Google Analytics event and screen-view hits from custom dimensions and metrics kept in
 * in-memory maps. Hits go to the Google Analytics 360 tracker only when the config enables it, and
 * always to the Firebase wrapper. Values passed to set(...) go into two maps: one pending for the
 * next page view, and one that is sent with the next event only. Each page view turns the pending
 * map into the current-page map, which is then attached to every event until the following page
 * view. Before every hit, user, experiment, notification-permission and orientation dimensions are
 * set again; init() seeds the visitor dimensions.
 */
package com.evtetec.android.core.tracking.analytics

import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.labs.LabsController
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.cim.CimTracker
import com.evtetec.android.core.tracking.config.TrackingConfig
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.core.tracking.nobo.NoboTracker
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.AppVersionInfo
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import timber.log.Timber as Logger
import unnamed.ResourceIds8
import com.evtetec.android.core.config.TenantInfoProvider as TenantInfo

@Suppress("LargeClass", "TooManyFunctions")
class MpAnalyticsTracker(
    val hzUserSettings: HzUserSettings,
    val crashAnalytics: CrashAnalytics,
    val appVersionProvider: AppVersionInfo,
    val deviceInfoProvider: DeviceInfoProvider,
    private val cimTracker: CimTracker,
    private val tenantInfoProvider: TenantInfo,
    private val firebaseAnalyticsTrackerWrapper: FirebaseAnalyticsTrackerWrapper,
) : AnalyticsTracker2,
    KoinComponent {

    /**
     * Injected lazily through Koin, so the first access needs a started Koin context; it supplies
     * the experiments dimension before each hit.
     */
    private val labsController: LabsController by inject()

    private val config: TrackingConfig by inject()

    /**
     * Read once at construction; it gates only the debug logging calls, never what is sent.
     */
    private val shouldLog = BaseApplication.isDebug

    /**
     * Wraps the Google Analytics tracker; opt-out, advertising-ID collection and the user ID are
     * all applied through it.
     */
    var v4Tracker = EasyTrackerV4Wrapper()

    /**
     * Dimensions of the page last sent by sendPageView. They are attached to every event until the
     * next page view replaces this map.
     */
    private var customDimensionsCache = ConcurrentHashMap<Int, String>()

    /**
     * Dimensions collected for the next page view; sendPageView sends them, then promotes this map
     * to customDimensionsCache and starts an empty one.
     */
    private var nextCustomDimensionsCache = ConcurrentHashMap<Int, String>()

    /**
     * One-shot dimensions for the next event only; sendEvent clears it. Entries here override
     * customDimensionsCache for the same index.
     */
    private val eventDimensionsCache = ConcurrentHashMap<Int, String>()

    /**
     * Metrics for the next event only; sendEvent replaces the map after each hit.
     */
    private var customMetricsCache = ConcurrentHashMap<Int, Float>()

    /**
     * Evaluated on first use and then reused for the life of this instance, so permission changes
     * made later are not picked up.
     */
    private val notificationPermissionEnabled: Boolean by lazy {
        NotificationManagerCompat.from(BaseApplication.appContext).areNotificationsEnabled()
    }

    /**
     * Creating the tracker here, before any hit, applies the opt-out state and configuration up
     * front instead of on the first event.
     */
    override fun init() {
        if (config.isGa360Enabled) {
            // creates the tracker right at start
            getTracker()
        }
        // Writes to the pending page-view map and the event map, so the first page view and the
        // first event both carry the visitor dimensions.
        setVisitorCustomVars()
    }

    /**
     * If analytics is behind consent, refusing consent opts out of Google Analytics entirely.
     * Otherwise only advertising-ID collection follows the consent, and only when GA360 is on.
     */
    override fun handleUserConsentUpdate(hasConsent: Boolean) {
        if (config.isGoogleAnalyticsBehindConsent) {
            v4Tracker.setOptOut(!hasConsent)
            Logger.d("%S: Is Google Analytics enabled: %b", "CONSENT", hasConsent)
        } else {
            if (config.isGa360Enabled) {
                getTracker().enableAdvertisingIdCollection(hasConsent)
            }
            Logger.d("%S: Is Google Analytics advertising ID collection enabled: %b", "CONSENT", hasConsent)
        }
    }

    override fun clearUserData() {
        // Passing null clears the user ID on the tracker, but set() ignores null values, so the
        // member-ID dimension has to be removed from every map explicitly below.
        setCurrentUserId(null)
        // Clears the pending page-view map and the event map; the next line clears the
        // current-page map.
        removeCustomDimension(CustomDimension.MEMBER_ID)
        removeCustomDimensionOnCurrentPage(CustomDimension.MEMBER_ID)
    }

    override fun sendEvent(category: GAEventCategory, action: String, label: String?) {
        sendEvent(category.labelForTracking, action, label)
    }

    override fun sendEvent(category: GAEventCategory, action: String, label: String?, value: Int?) {
        sendEvent(category.labelForTracking, action, label, value)
    }

    override fun sendEvent(category: String, action: String, label: String?) {
        sendEvent(category, action, label, null)
    }

    /**
     * Refreshes the automatic dimensions, builds the hit with current-page dimensions, then
     * one-shot dimensions, then metrics, and sends it. A null label becomes "" for Google
     * Analytics, while Firebase receives the label as given. Example: with page dimension 5="A"
     * and a one-shot 5="B", both trackers get 5="B".
     */
    @Suppress("ComplexMethod")
    override fun sendEvent(category: String, action: String, label: String?, value: Int?) {
        // Must run before the maps are read, because it writes the user, experiment and device
        // dimensions this hit should carry.
        addNeededCustomVars()
        val builder = HitBuilders.EventBuilder()
        builder.setCategory(category)
            .setAction(action)
            .setLabel(label ?: "")
        if (value != null) {
            builder.setValue(value.toLong())
        }
        addCustomDimensions(builder, customDimensionsCache)
        // Applied after the page dimensions, so a one-shot value wins for a shared index.
        addCustomDimensions(builder, eventDimensionsCache)
        addCustomMetrics(builder, customMetricsCache)
        val params = builder.build()

        if (config.isGa360Enabled) {
            getTracker().send(params)
        }
        // The `+` builds a new merged map in which the right-hand side wins, so clearing
        // eventDimensionsCache afterwards leaves what was passed here untouched.
        firebaseAnalyticsTrackerWrapper.trackEvent(
            category,
            action,
            label,
            value,
            customDimensionsCache + eventDimensionsCache,
            customMetricsCache,
        )
        // Replaced rather than cleared, so the map just handed to trackEvent is not emptied under
        // it.
        customMetricsCache = ConcurrentHashMap()
        eventDimensionsCache.clear()
        crashAnalytics.leaveBreadcrumb(params.summaryGaEventMessage())
        if (shouldLog) {
            logGaEvent(params)
        }
    }

    /**
     * The command's dimensions go through set(), so they land in the event map for this hit and
     * also in the pending page-view map.
     */
    override fun sendEvent(command: SendEventCommand) {
        command.customDimensions.forEach { (key, value) -> set(key, value) }
        sendEvent(
            category = command.gaEventCategory,
            action = command.action,
            label = command.label,
            value = command.value,
        )
    }

    /**
     * A null ID changes no map, because set() skips null values; only the tracker's user ID is
     * cleared.
     */
    override fun setCurrentUserId(userId: String?) {
        set(CustomDimension.MEMBER_ID, userId)
        v4Tracker.setUserIdOnTracker(userId)
    }

    override fun setCustomDimensions(command: SetCustomDimensionsCommand) {
        command.customDimensions.forEach { (key, value) -> set(key, value) }
    }

    /**
     * A null adId leaves the maps unchanged, so any AD_ID value set earlier stays in them.
     */
    override fun sendEventForAd(
        category: GAEventCategory,
        action: String,
        label: String?,
        adId: String?,
    ) {
        set(CustomDimension.AD_ID, adId)
        sendEvent(category.labelForTracking, action, label)
    }

    /**
     * Sends the pending map as the page's dimensions, then makes it the current-page map and
     * starts a new pending map. Dimensions set before this call therefore apply to this page view
     * and to every event until the next one.
     */
    override fun sendPageView(url: String, type: AnalyticsPageType?) {
        // Set before addNeededCustomVars and before the send, so the page type is part of this
        // page view.
        type?.labelForTracking?.let { set(CustomDimension.PAGE_TYPE, it) }
        addNeededCustomVars()
        if (config.isGa360Enabled) {
            getTracker().setScreenName(url)
            // CD from nextCustomDimensionsCache will be set to the ScreenViewBuilder (if any were set previously)
            getTracker().send(addCustomDimensions(HitBuilders.ScreenViewBuilder(), nextCustomDimensionsCache).build())
        }
        firebaseAnalyticsTrackerWrapper.trackScreenView(url, nextCustomDimensionsCache)
        // The pending map itself becomes the current-page map; the fresh empty map below collects
        // values for the following page.
        customDimensionsCache = nextCustomDimensionsCache
        nextCustomDimensionsCache = ConcurrentHashMap()
        crashAnalytics.leaveBreadcrumb("PV[$url]")
        if (shouldLog) {
            logGaPageView(url, customDimensionsCache)
        }
        // The audience tracker gets every page view; the CIM tracker below gets it only for the
        // Twh tenant.
        noboTracker.trackForPageview(url)
        if (tenantInfoProvider.isTwh) {
            cimTracker.trackPageView(url, hzUserSettings.isUserLoggedIn, type)
        }
    }

    /**
     * Command dimensions are applied first, so they reach this page view; the optional breadcrumb
     * is recorded after the page view's own breadcrumb.
     */
    override fun sendPageView(command: SendPageViewCommand) {
        command.customDimensions.forEach { (key, value) -> set(key, value) }
        sendPageView(command.url, command.pageType)
        command.breadcrumb?.let {
            crashAnalytics.leaveBreadcrumb(it)
        }
    }

    /**
     * Reports the link open to Adjust, then sends a screen view carrying the campaign parameters
     * parsed from the URI. Any exception is swallowed, so a malformed URI only loses the tracking.
     * A null URI does nothing.
     */
    override fun trackCampaignData(uri: Uri?) {
        uri?.let {
            try {
                AdjustTracker.get().trackOpenedByLinkEvent(it)
                val hitParams = HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(uri.toString()).build()
                if (config.isGa360Enabled) {
                    getTracker().send(hitParams)
                }
                // The UTM_CAMPAIGN dimension and the Firebase campaign call happen only when
                // utm_campaign is present and not empty. Missing source or medium values are
                // passed as "".
                if (!TextUtils.isEmpty(uri.toString())) {
                    val utmCampaign = getUtmCampaign(uri)
                    if (utmCampaign.isNotEmpty()) {
                        set(CustomDimension.UTM_CAMPAIGN, utmCampaign)
                        firebaseAnalyticsTrackerWrapper.trackCampaign(utmCampaign, getUtmSource(uri), getUtmMedium(uri))
                    }
                }
                if (shouldLog) {
                    Logger.d("MpAnalyticsTracker: Campaign params: %s", TextUtils.join(",", hitParams.entries))
                }
            } catch (e: Exception) {
                // failures here are ignored
            }
        }
    }

    private fun getUtmCampaign(uri: Uri): String {
        return uri.getQueryParameter("utm_campaign") ?: ""
    }

    private fun getUtmMedium(uri: Uri): String {
        return uri.getQueryParameter("utm_medium") ?: ""
    }

    private fun getUtmSource(uri: Uri): String {
        return uri.getQueryParameter(UTM_SOURCE_KEY) ?: ""
    }

    /**
     * Stores the launch source and UTM/gclid parameters as dimensions for the next hits. Launches
     * whose referrer string contains this app's package name are skipped, so moving between the
     * app's own screens leaves the existing values in place.
     */
    override fun trackReferrer(activity: Activity) {
        val intent = activity.intent
        val uri = intent.data
        val referrerUri = activity.referrer

        if (referrerUri != null) {
            if (referrerUri.toString().contains(BaseApplication.appContext.packageName)) {
                return
            }
        }
        set(CustomDimension.LAUNCH_SOURCE, buildValueForCd50(uri, referrerUri?.toString() ?: ""))
        set(CustomDimension.LAUNCH_PARAMS, buildValueForCd53(uri))
    }

    /**
     * Refreshes the automatic dimensions first, then lists the indexes of the current-page map
     * followed by the event map. An index present in both maps appears twice.
     */
    fun getCustomDimensionsToBeSendNext(): List<Int> {
        addNeededCustomVars()
        return customDimensionsCache.keys.toList() + eventDimensionsCache.keys.toList()
    }

    /**
     * Both overloads forward to the index-based setters, so every enum-keyed value follows the
     * same null handling.
     */
    override fun set(cd: CustomDimension, value: String?) {
        setCustomDimensionValue(cd.index, value)
    }

    override fun set(cd: CustomMetric, value: Float?) {
        setCustomMetricValue(cd.index, value)
    }

    /**
     * Removes the index from the pending and event maps; the current-page map is handled by
     * removeCustomDimensionOnCurrentPage.
     */
    override fun removeCustomDimension(customDimension: CustomDimension) {
        nextCustomDimensionsCache.remove(customDimension.index)
        eventDimensionsCache.remove(customDimension.index)
        if (shouldLog) {
            Logger.d("removed index:%s", customDimension.index)
        }
    }

    /**
     * Writes only the current-page map, so the value reaches events until the next page view but
     * is never sent in a screen view. A null value throws NullPointerException.
     */
    override fun setCustomDimensionOnCurrentPage(customDimension: CustomDimension, value: String?) {
        customDimensionsCache[customDimension.index] = value!!
        if (shouldLog) {
            Logger.d("index:%s, %s", customDimension.index, value)
        }
    }

    /**
     * A null value is ignored rather than removing the index; use removeCustomDimension to drop a
     * value.
     */
    override fun setCustomDimensionValue(index: Int, value: String?) {
        if (value != null) {
            nextCustomDimensionsCache[index] = value
            eventDimensionsCache[index] = value
        }
        if (shouldLog) {
            Logger.d("index:%s, %s", index, value)
        }
    }

    /**
     * Affects only events sent before the next page view, which replaces this map anyway.
     */
    override fun removeCustomDimensionOnCurrentPage(customDimension: CustomDimension) {
        customDimensionsCache.remove(customDimension.index)
        if (shouldLog) {
            Logger.d("removed index:%s", customDimension.index)
        }
    }

    /**
     * A null value throws NullPointerException; the metric is sent with the next event only.
     */
    override fun setCustomMetricValue(metricIndex: Int, value: Float?) {
        customMetricsCache[metricIndex] = value!!
        if (shouldLog) {
            Logger.d("metric index:%s, %s", metricIndex, value)
        }
    }

    /**
     * The process-wide audience measurement tracker.
     */
    private val noboTracker: NoboTracker
        get() = NoboTracker.instance()

    /**
     * When GA360 is disabled, opt-out is set before the tracker is returned, so any hit sent
     * through it is suppressed.
     */
    private fun getTracker(): Tracker {
        if (!config.isGa360Enabled) {
            v4Tracker.setOptOut(true)
        }
        return v4Tracker.tracker
    }

    /**
     * LOGGED_IN is only ever set to "1" here; a logged-out user leaves it unset. OS_VERSION has no
     * separator, for example "Android14".
     */
    private fun setVisitorCustomVars() {
        if (hzUserSettings.isUserLoggedIn && !TextUtils.isEmpty(hzUserSettings.currentEncryptedUserId)) {
            setCurrentUserId(hzUserSettings.currentEncryptedUserId)
        }
        if (hzUserSettings.isUserLoggedIn) {
            set(CustomDimension.LOGGED_IN, "1")
        }
        set(CustomDimension.APP_INFO, appVersionProvider.appVersionLabel())
        set(CustomDimension.OS_VERSION, "Android" + Build.VERSION.RELEASE)
        set(CustomDimension.DEVICE_INFO, deviceInfoProvider.deviceInfoString)
        set(CustomDimension.INTERFACE_LANGUAGE, BaseApplication.appContext.getString(ResourceIds8.StringIds.locale))
        set(CustomDimension.DEVICE_LANGUAGE, deviceInfoProvider.deviceLanguage)
    }

    /**
     * Runs before every event, page view and dimension listing, so these values always reflect the
     * current state. Null results, such as a missing login provider, are skipped by set() and keep
     * any earlier value.
     */
    private fun addNeededCustomVars() {
        val flatLabsConfig = labsController.getLabsConfig().flatLabsConfig
        if (flatLabsConfig != null) {
            set(CustomDimension.EXPERIMENTS, flatLabsConfig)
        }
        // The user ID is applied only when it is non-empty, so logging in without an encrypted ID
        // keeps the previous member-ID dimension.
        if (hzUserSettings.isUserLoggedIn) {
            set(CustomDimension.LOGGED_IN, "1")
            val encryptedUid = hzUserSettings.currentEncryptedUserId
            firebaseAnalyticsTrackerWrapper.setUserParams(encryptedUid, hzUserSettings.isUserLoggedIn)
            set(
                CustomDimension.LOGIN_PROVIDER,
                hzUserSettings.getUsedLoginProvider(),
            )
            set(
                CustomDimension.ACCOUNT_CREATION_DATE,
                hzUserSettings.currentUserAccountConfirmationDate,
            )
            if (!encryptedUid.isNullOrEmpty()) {
                setCurrentUserId(encryptedUid)
            }
        }

        // Uses the cached permission state from notificationPermissionEnabled, not a fresh query.
        val areNotificationsEnabled = if (notificationPermissionEnabled) {
            "on"
        } else {
            "off"
        }
        set(CustomDimension.APP_NOTIFICATION_PERMISSION, areNotificationsEnabled)

        setOrientationVar()
    }

    /**
     * Maps the platform orientation constant to a label; any value outside the three known
     * constants becomes "Unknown".
     */
    private fun setOrientationVar() {
        val orientation = BaseApplication.appContext.resources.configuration.orientation
        val deviceOrientation = when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "Landscape"
            Configuration.ORIENTATION_PORTRAIT -> "Portrait"
            Configuration.ORIENTATION_UNDEFINED -> "Undefined"
            else -> "Unknown"
        }
        set(CustomDimension.DEVICE_ORIENTATION, deviceOrientation)
    }

    /**
     * A null map leaves the builder unchanged. The builder is returned so that the screen-view
     * overload can be chained straight into build().
     */
    private fun addCustomDimensions(
        builder: HitBuilders.EventBuilder,
        customDimensionsCache: MutableMap<Int, String>?,
    ): HitBuilders.EventBuilder {
        customDimensionsCache?.forEach {
            builder.setCustomDimension(it.key, it.value)
        }
        return builder
    }

    private fun addCustomDimensions(
        builder: HitBuilders.ScreenViewBuilder,
        customDimensionsCache: MutableMap<Int, String>?,
    ): HitBuilders.ScreenViewBuilder {
        customDimensionsCache?.forEach {
            builder.setCustomDimension(it.key, it.value)
        }
        return builder
    }

    /**
     * Adds each metric index and value to the event hit; a null map adds nothing.
     */
    private fun addCustomMetrics(builder: HitBuilders.EventBuilder, customMetricsCache: MutableMap<Int, Float>?): HitBuilders.EventBuilder {
        customMetricsCache?.forEach {
            builder.setCustomMetric(it.key, it.value)
        }
        return builder
    }

    /**
     * The referrer wins when present. An empty referrer, or the literal "(NULL)", falls back to
     * utm_source, and then to "(NULL)". Example: empty referrer with ?utm_source=mail gives
     * "mail".
     */
    private fun buildValueForCd50(uri: Uri?, referrerUri: String): String {
        val utmSource = uri?.getQueryParameter(UTM_SOURCE_KEY)
        val source: String
        if (TextUtils.isEmpty(referrerUri) || NULL_DIMENSION == referrerUri) {
            source = utmSource ?: NULL_DIMENSION
        } else if (referrerUri.contains(BaseApplication.appContext.packageName)) {
            source = NULL_DIMENSION
        } else {
            source = referrerUri
        }
        return source
    }

    /**
     * Joins the query parameters whose name contains "utm_" or "gclid" anywhere and whose value is
     * non-empty, in the order the name set yields them. Example: ?utm_source=a&x=1&gclid=z gives
     * "utm_source=a&gclid=z"; no matches gives "(NULL)".
     */
    private fun buildValueForCd53(data: Uri?): String {
        val value = StringBuilder()
        val queryParameterNames = data?.queryParameterNames
        if (queryParameterNames != null) {
            for (name in queryParameterNames) {
                val isFilteredValue = (
                    name.isNotEmpty() &&
                        (name.contains(UTM_PREFIX) || name.contains(GCLID))
                    )
                // The value is read only for matching names, so other parameters are never
                // decoded.
                val queryParameter = if (isFilteredValue) data?.getQueryParameter(name) else null

                if (isFilteredValue && queryParameter != null && queryParameter.isNotEmpty()) {
                    val separator = if (value.isEmpty()) "" else "&"
                    value.append(separator).append(name).append("=").append(queryParameter)
                }
            }
        }
        return if (value.isNotEmpty()) {
            value.toString()
        } else {
            NULL_DIMENSION
        }
    }

    /**
     * NULL_DIMENSION is the placeholder written when a launch dimension has no value, so those
     * dimensions are never left empty.
     */
    companion object : KoinComponent {
        private const val UTM_PREFIX = "utm_"
        private const val GCLID = "gclid"

        private const val UTM_SOURCE_KEY = "utm_source"
        private const val NULL_DIMENSION = "(NULL)"
    }
}
