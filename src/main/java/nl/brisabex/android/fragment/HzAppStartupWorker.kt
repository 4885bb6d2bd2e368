/*
 * Runs the app's one-time startup work on the first activity start. That work covers the network
 * wrapper, a background initializer job, a config fetch, analytics about notifications, night mode
 * and Play Services, a search-history refresh, a WebView crash probe, the ad SDK and Prebid setup,
 * surveys and deferred feature modules. The appStarted flag gates the whole sequence, so later
 * calls do nothing. hzSettings carries state between launches: the last known notification status,
 * and the toggle that fixWebViewZombieIssues reads and flips. The probe runs before the ads SDK
 * and Prebid start, so any change to PrebidBootstrap.useEmergencyUserAgent is already made when
 * prebidBootstrap.initialize is called.
 */
package nl.brisabex.android.fragment

import nl.brisabex.android.service.MpJobIntentServiceCode
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.MpBaseJobService
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.navigation.feature.dynamic.DynamicFeatureModuleNavigation
import com.evtetec.android.core.networking.ObmelinWrapper
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.activity.AppStartupWorker
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper
import com.evtetec.android.core.utils.Encryption
import com.evtetec.android.core.utils.playservices.PlayServicesController

import java.util.Locale
import java.util.Objects

import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.PartialSyiAdRepo
import com.evtetec.android.startup.AppInitializeJobIntentService
import nl.brisabex.android.uielements.advertising.PrebidBootstrap
import nl.brisabex.android.utils.BannerUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HzAppStartupWorker(
    private val hzSettings: HzSettings,
    private val hzUserSettings: HzUserSettings,
    private val analyticsTracker: AnalyticsTracker,
    private val partialSyiAdRepo: PartialSyiAdRepo,
    private val prebidBootstrap: PrebidBootstrap,
) : AppStartupWorker, KoinComponent {

    /**
     * Set to true on the first call and never reset in this class, so the initialization block
     * runs at most once per instance.
     */
    var appStarted = false

    /**
     * On API 28+ with the persisted toggle on, it first applies a data directory suffix, then
     * constructs a throwaway WebView. If that throws a RuntimeException whose message contains the
     * known bug marker, it enables the emergency user agent and inverts the toggle, so the next
     * launch switches between suffixed and default directories. Any other RuntimeException only
     * produces an analytics event, and startup continues.
     */
    private fun fixWebViewZombieIssues() {
        // WebView.setDataDirectorySuffix only exists from API 28, and Android requires it before
        // the first WebView in the process, which is why it precedes the probe below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && shouldChangeWebViewDataDir()) {
            try {
                MpCrashAnalytics.leaveBreadcrumb("Setting WebView data dir suffix")
                // If a WebView already exists in this process this call throws, which the catch
                // turns into a logged exception and breadcrumb instead of aborting startup.
                WebView.setDataDirectorySuffix("nocrash")
            } catch (e: Exception) {
                MpCrashAnalytics.logException(e, "Setting WebView data dir suffix failed")
                MpCrashAnalytics.leaveBreadcrumb("Setting WebView data dir suffix failed")
            }
        }
        // Create a throwaway WebView to detect the known data directory crash early
        try {
            MpCrashAnalytics.leaveBreadcrumb("Testing WebView to check for crash")
            WebView(BaseApplication.appContext)
        } catch (e: RuntimeException) {
            // A null message makes the comparison false, so such exceptions fall through to the
            // generic analytics event.
            if (e.message?.contains("https://crbug.com/558377") == true) {
                PrebidBootstrap.useEmergencyUserAgent = true
                // Flip the data dir setting so the next start uses the other directory
                hzSettings.setToggleForKey("SHOULD_USE_DIFFERENT_DIR_FOR_WEBVIEW", !shouldChangeWebViewDataDir())
                // Returning here skips the generic event, which is kept for unrecognized
                // RuntimeExceptions only.
                return
            }
            analyticsTracker.sendEvent(GAEventCategory.EXCEPTION, "WebViewCrashTest", "Unknown RuntimeException thrown")
        }
    }

    /**
     * An explicit app-wide mode wins: MODE_NIGHT_YES gives "DefaultOn" and MODE_NIGHT_NO gives
     * "DefaultOff". Any other mode falls back to the activity's current uiMode night bits, for
     * example UI_MODE_NIGHT_YES gives "AutoOn" and UI_MODE_NIGHT_UNDEFINED gives "Undefined".
     */
    private fun getActiveNightMode(context: Activity): String {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> "DefaultOn"
            AppCompatDelegate.MODE_NIGHT_NO -> "DefaultOff"
            else -> when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> "AutoOff"
                Configuration.UI_MODE_NIGHT_YES -> "AutoOn"
                else -> "Undefined"
            }
        }
    }

    /**
     * On test devices, registers the uppercased MD5 of ANDROID_ID as a test device ID before
     * MobileAds.initialize, so the configuration is set when the SDK starts. A null hash makes
     * requireNonNull throw.
     */
    private fun initGoogleMobileAdsSDK() {
        if (BannerUtils.isFromTestDevice) {
            val builder = RequestConfiguration.Builder()
            val md5Hash = Objects.requireNonNull(
                Encryption.getMd5Hash(
                    Settings.Secure.getString(BaseApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID),
                ),
            )
            val locale = Locale.getDefault()
            builder.setTestDeviceIds(listOf(md5Hash.uppercase(locale)))
            MobileAds.setRequestConfiguration(builder.build())
        }
        MobileAds.initialize(BaseApplication.appContext)
    }

    /**
     * Defaults to false when never stored, so a first launch uses no suffix.
     */
    private fun shouldChangeWebViewDataDir(): Boolean {
        return hzSettings.getToggleForKey("SHOULD_USE_DIFFERENT_DIR_FOR_WEBVIEW", false)
    }

    private fun trackPlayServicesAvailability(activity: Activity) {
        val isAvailable = PlayServicesController.checkGooglePlayServicesAvailability(activity.applicationContext, true)
        // Sends "Available" or "Unavailable" as an INFO event.
        analyticsTracker.sendEvent(GAEventCategory.INFO, "PlayServices", if (isAvailable) "Available" else "Unavailable")
    }

    override fun doFirstAppActivityStartInitializationWork(activity: Activity) {
        if (!appStarted) {
            appStarted = true

            ObmelinWrapper.start(activity)

            MpBaseJobService.enqueueWork(AppInitializeJobIntentService::class.java, MpJobIntentServiceCode.APP_INITIALIZER_JOB_INTENT_SERVICE)

            ApiProvider.getInstance().mergedApi.getConfigs()

            // Track notification status
            val isNotificationEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
            // A null stored status means nothing was recorded yet, which sends
            // "NotificationPermission". After that, an event goes out only on a change. For
            // example, stored true and now false sends "NotificationPermissionChangedByUser" with
            // "disabled", while equal values send nothing.
            val lastKnownStatus = hzSettings.lastKnownAppNotificationStatus
            if (lastKnownStatus == null) {
                analyticsTracker.sendEvent(GAEventCategory.INFO, "NotificationPermission", if (isNotificationEnabled) "enabled" else "disabled")
            } else if (lastKnownStatus != isNotificationEnabled) {
                analyticsTracker.sendEvent(GAEventCategory.INFO, "NotificationPermissionChangedByUser", if (isNotificationEnabled) "enabled" else "disabled")
            }
            analyticsTracker.sendEvent(GAEventCategory.INFO, "Night Mode", getActiveNightMode(activity))
            trackPlayServicesAvailability(activity)
            // Saved after the comparison, so the next launch compares against this launch's value.
            hzSettings.setLastKnownAppNotificationStatus(isNotificationEnabled)

            if (hzUserSettings.isUserLoggedIn) {
                MpApplication.getInstance().searchHistoryController.refresh()
            }

            fixWebViewZombieIssues()

            initGoogleMobileAdsSDK()
            prebidBootstrap.initialize(BaseApplication.appContext)

            ZalviRiaWrapper.setup(activity)
            // Resolved from Koin through the KoinComponent get extension.
            get<DynamicFeatureModuleNavigation>().deferredInstallModules()

            // Reports the current draft count as a string under APP_START.
            analyticsTracker.sendEvent(GAEventCategory.APP_START, "draftCount", partialSyiAdRepo.partialSyiAdCount.toString())
        }
    }

}
