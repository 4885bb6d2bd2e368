/*
 * Runs one-time app initialization when the first activity starts.
 * doFirstAppActivityStartInitializationWork does the work, and the appStarted flag makes later
 * calls do nothing. It queues background and remote-config work and syncs analytics consent. It
 * reports notification, night mode and Play Services status, then probes WebView and starts the ad
 * SDKs in a fixed order. Settings keep state across starts: the last seen notification status, and
 * a toggle that picks a separate WebView data directory.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.MpBaseJobService
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.evtetec.android.core.advertising.banners.BannerUtils
import com.evtetec.android.core.advertising.config.ModuleConfig
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.networking.ObmelinWrapper
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper
import com.evtetec.android.startup.AppInitializeJobIntentService
import java.util.Locale
import java.util.Objects
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AppStartupInitializer(
    private val hzSettings: HzSettings,
    private val hzUserSettings: HzUserSettings,
    private val hzConsentSettings: ConsentManager,
    private val analyticsTracker: AnalyticsTracker,
    private val partialSyiAdRepo: PartialSyiAdRepo,
    private val prebidBootstrap: PrebidBootstrap,
) : AppStartupWorker, KoinComponent {

    /**
     * Set by the first call of doFirstAppActivityStartInitializationWork; once true, that method
     * skips all its work for this instance.
     */
    var appStarted: Boolean = false
    private val adsConfig: ModuleConfig = get()

    /**
     * Helper function for tracking
     */
    private fun getActiveNightMode(activity: Activity): String {
        // An explicitly forced mode is reported as Default. Any other mode falls back to the
        // activity's current configuration, so follow-system with a dark UI gives AutoOn.
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> "DefaultOff"
            AppCompatDelegate.MODE_NIGHT_YES -> "DefaultOn"
            else ->
                when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> "AutoOn"
                    Configuration.UI_MODE_NIGHT_NO -> "AutoOff"
                    else -> "Undefined"
                }
        }
    }

    private fun fixWebViewZombieIssues() {
        // WebView.setDataDirectorySuffix exists only from API 28 and must be called before the
        // process first uses a WebView, or it throws. The catch logs that failure instead of
        // crashing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Use a separate WebView data directory when the stored toggle asks for it
            if (shouldChangeWebViewDataDir()) {
                try {
                    MpCrashAnalytics.leaveBreadcrumb("Setting WebView data dir suffix")
                    WebView.setDataDirectorySuffix("nocrash")
                } catch (t: Exception) {
                    MpCrashAnalytics.logException(t, "Setting WebView data dir suffix failed")
                    MpCrashAnalytics.leaveBreadcrumb("Setting WebView data dir suffix failed")
                }
            }
        }
        // Building a throwaway WebView makes a creation failure surface here, where it is caught
        // and handled, rather than in a later view.
        try {
            // Create a WebView once to find out whether it crashes
            MpCrashAnalytics.leaveBreadcrumb("Testing WebView to check for crash")
            WebView(BaseApplication.appContext)
        } catch (e: RuntimeException) {
            // Only exceptions whose message contains the marker string are treated as the data
            // directory problem. Any other RuntimeException is reported to analytics and otherwise
            // ignored.
            if (e.message != null && e.message!!.contains("https://crbug.com/558377")) {
                // Fall back to the emergency user agent and flip the data dir toggle for the next start
                PrebidBootstrap.useEmergencyUserAgent = true
                // Negating the stored toggle makes each failing start switch the directory choice
                // for the next start: false becomes true, so the next start applies the suffix.
                hzSettings.setToggleForKey("SHOULD_USE_DIFFERENT_DIR_FOR_WEBVIEW", !shouldChangeWebViewDataDir())
            } else {
                analyticsTracker.sendEvent(GAEventCategory.EXCEPTION, "WebViewCrashTest", "Unknown RuntimeException thrown")
            }
        }
    }

    private fun initGoogleMobileAdsSDK() {
        if (BannerUtils.isFromTestDevice()) {
            val requestConfiguration = RequestConfiguration.Builder()
            val androidId = Settings.Secure.getString(BaseApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID)
            // requireNonNull throws if the hash is null. The uppercased MD5 of the device ID is
            // the form registered as a test device ID.
            val deviceId = Objects.requireNonNull(HashUtils.getMd5Hash(androidId)).uppercase(Locale.getDefault())
            requestConfiguration.setTestDeviceIds(listOf(deviceId))

            // The test configuration is set before initialize is called below.
            MobileAds.setRequestConfiguration(requestConfiguration.build())
        }

        MobileAds.initialize(BaseApplication.appContext)
    }

    private fun shouldChangeWebViewDataDir() =
            hzSettings.getToggleForKey("SHOULD_USE_DIFFERENT_DIR_FOR_WEBVIEW", false)

    private fun trackPlayServicesAvailability(activity: Activity) {
        val playServicesAvailable = GooglePlayServicesChecker.checkGooglePlayServicesAvailability(activity.applicationContext, true)
        analyticsTracker.sendEvent(GAEventCategory.INFO, "PlayServices", if (playServicesAvailable) "Available" else "Unavailable")
    }

    override fun doFirstAppActivityStartInitializationWork(activity: Activity) {
        if (!appStarted) {
            appStarted = true

            // Runs before the background job and config request that follow; the order of these
            // startup calls is kept as written.
            ObmelinWrapper.start(activity)

            // Run the remaining app initialization in the background
            MpBaseJobService.enqueueWork(AppInitializeJobIntentService::class.java, 1001)
            // Request the remote configs
            ApiProvider.getInstance().mergedApi.getConfigs()

            // Handle user consent update
            analyticsTracker.handleUserConsentUpdate(hzConsentSettings.hasGoogleAnalyticsConsent(), hzConsentSettings.getGoogleConsentMode())

            // Track notification permission
            activity.let {
                val areNotificationsEnabled = NotificationManagerWrapper.from(activity).areNotificationsEnabled()
                // Read before the new status is saved at the end of this block, so it still holds
                // the value from the previous start.
                val lastKnownStatus = hzSettings.getLastKnownAppNotificationStatus()
                when {
                    // Null means no status was ever stored, so the current state is reported once.
                    // Equal values send nothing. A difference sends
                    // NotificationPermissionChangedByUser: if the stored value is false and
                    // notifications are now enabled, the label is enabled.
                    lastKnownStatus == null -> analyticsTracker.sendEvent(GAEventCategory.INFO, "NotificationPermission", if (areNotificationsEnabled) "enabled" else "disabled")
                    lastKnownStatus != areNotificationsEnabled ->
                        analyticsTracker.sendEvent(GAEventCategory.INFO, "NotificationPermissionChangedByUser", if (areNotificationsEnabled) "enabled" else "disabled")
                }

                //Tracking of the night mode
                val activeNightMode = getActiveNightMode(activity)
                analyticsTracker.sendEvent(GAEventCategory.INFO, "Night Mode", activeNightMode)
                trackPlayServicesAvailability(activity)
                // Save pref too
                hzSettings.setLastKnownAppNotificationStatus(areNotificationsEnabled)
            }

            // Refresh the search history of a logged-in user
            if (hzUserSettings.isUserLoggedIn) MpApplication.getInstance().searchHistoryController.refresh()

            // fix several crashes in WebViews.
            fixWebViewZombieIssues()

            // Runs after the WebView probe, so the data directory suffix and the emergency user
            // agent flag are already settled when the ad SDKs and prebidBootstrap start.
            initGoogleMobileAdsSDK()

            prebidBootstrap.initialize(BaseApplication.appContext)

            ZalviRiaWrapper.setup(activity)

            // Enqueue deferred Dynamic Module Installs
            get<DynamicFeatureModuleNavigation>().deferredInstallModules()
            // Reports the number of partially filled ad drafts as a string label.
            analyticsTracker.sendEvent(GAEventCategory.APP_START, "draftCount", partialSyiAdRepo.getPartialSyiAdCount().toString())
        }
    }
}
