package nl.brisabex.android.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.utils.Utils
import nl.brisabex.android.utils.analytics.CustomDimension
import nl.brisabex.android.utils.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

object BrowserUtils {
    /**
     * Perform a clickout and log the appropriate event in GoogleAnalytics and Adjust
     * @param websiteUrl The URL to open
     * @param source The category of the Google Analytics event
     * @param ad The ad that got clicked
     * @param trackingPrefix A specific prefix for the event action
     * @param isVipAd Whether the event is tracked for a VIP ad
     */
    @JvmStatic
    fun doUrlClickout(websiteUrl: String?, source: GAEventCategory, ad: MpAd?, trackingPrefix: String?, isVipAd: Boolean): Boolean {
        // The tracking below runs whatever this returns, so a failed open still records the
        // clickout.
        val returnValue = openUrlInChromeTab(websiteUrl)

        // update custom metric
        MpAnalyticsTracker.setCustomMetric(CustomMetric.R2SExternalBegin, CustomMetric.defaultValue)
        AdjustTracker.get().trackEvent(MpApplication.getAppContext().resources.getString(R.string.R2SExternalBeginEventToken))

        // log GA event for the ad
        if (ad != null) {
            if (isVipAd) {
                // Only the VIP path puts trackingPrefix, or an empty string when null, in front of
                // the category label.
                MpAnalyticsTracker.trackEventForVipAd(source, GoogleAnalyticsEvents.R2S_EXTERNAL_BEGIN.value, (trackingPrefix
                        ?: "") + GoogleAnalyticsUrlBuilder.getCategoryString(ad.getAdCategory()), ad)
            } else {
                MpAnalyticsTracker
                        .setCustomDimension(CustomDimension.AD_ID, ad.getAdUrn())
                MpAnalyticsTracker.trackEvent(source, GoogleAnalyticsEvents.R2S_EXTERNAL_BEGIN.value, GoogleAnalyticsUrlBuilder.getCategoryString(ad.getAdCategory()))
            }
        }

        return returnValue
    }

    private fun String.ensureHttpUrlFormat() = Utils.ensureHttpUrlFormat(this)

    private fun handleBrowserIntent(intent: Intent): Boolean {
        // Reports the failure and shows an error when no activity handles the intent
        val onNoActivityFound = {
            val browserDisabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && (MpApplication.getAppContext().getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DISABLED_COMPONENTS).size > 0)
            MpCrashAnalytics.logException(ActivityNotFoundException(), "Could not open a web link. Browser disabled: $browserDisabled")
            Toast.makeText(MpApplication.getInstance().lastResumedActivity,
                    R.string.unknownError,
                    Toast.LENGTH_LONG).show()
            false
        }
        // Resolving first means startActivity is never called for an intent nothing can handle.
        if (MpApplication.getAppContext()
                        .getPackageManager()
                        .resolveActivity(intent, 0) == null) {
            return onNoActivityFound()
        }
        // Starting from an activity rather than the application context avoids needing
        // FLAG_ACTIVITY_NEW_TASK.
        MpApplication.getInstance().lastResumedActivity!!.startActivity(intent)
        return true
    }

    /***
     * Opens a given URL in the default browser
     * @param url The URL to open
     */
    @JvmStatic
    fun openUrlInBrowser(url: String?): Boolean {
        // Null or empty URLs fail silently, with no log and no toast.
        if (url.isNullOrEmpty()) {
            return false
        }

        // Handle Browser intent
        return handleBrowserIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url.ensureHttpUrlFormat())))
    }


    /***
     * Opens a given URL in a new custom chrome instance
     * @param url The URL to open
     */
    @JvmStatic
    fun openUrlInChromeTab(url: String?): Boolean {
        // Stays true unless the browser fallback reports failure.
        var returnValue = true

        if (url.isNullOrEmpty()) {
            return false
        }

        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(MpApplication.getAppContext(), R.color.brand))
        builder.setStartAnimations(MpApplication.getAppContext(), R.anim.apptentive_slide_right_in, R.anim.apptentive_slide_left_out)
        builder.setExitAnimations(MpApplication.getAppContext(), R.anim.apptentive_slide_left_in, R.anim.apptentive_slide_right_out)
        val intent = builder.build()

        val coolReferrer = "android-app://${MpApplication.getAppContext().packageName}"
        intent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(coolReferrer))

        // launching throws when no activity can handle the intent
        try {

            // Only ActivityNotFoundException is caught. The fallback gets the raw url, which
            // openUrlInBrowser formats again.
            intent.launchUrl(MpApplication.getInstance().lastResumedActivity!!, Uri.parse(url.ensureHttpUrlFormat()))

        } catch (e: ActivityNotFoundException) {

            // open in default browser if chrome tabs are not available
            returnValue = openUrlInBrowser(url)

        }

        return returnValue
    }

    /***
     * Remove the protocol from a URL
     * @param url The URL as a string
     *
     * @return url without the http[s]:// protocol
     */
    @JvmStatic
    fun trimHttpFromUrl(url: String?): String? {
        return url?.replace(Regex("^http[s]?://"), "")
    }

}
