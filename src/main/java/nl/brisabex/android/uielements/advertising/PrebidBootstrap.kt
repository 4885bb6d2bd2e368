/*
 * Configures the Prebid Mobile SDK: the account id from a string resource, a custom server host
 * and geolocation sharing. When the static useEmergencyUserAgent flag is set before initialize
 * runs, it also overwrites the SDK's user agent setting through reflection. Any exception there is
 * reported as an analytics event instead of being thrown.
 */
package nl.brisabex.android.uielements.advertising

import android.content.Context
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import kotlin.jvm.JvmField
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile

class PrebidBootstrap(private val crashAnalytics: CrashAnalytics, private val analyticsTracker: AnalyticsTracker) {

    private fun setEmergencyUserAgent() {
        // overrides the user agent field of the Prebid SDK settings via reflection
        try {
            crashAnalytics.leaveBreadcrumb("Setting prebid user agent")
            val clazz = Class.forName("org.prebid.mobile.PrebidServerSettings")
            val field = clazz.getDeclaredField("userAgent").apply {
                isAccessible = true
            }
            // A null receiver works only because the field is static; a missing class or field
            // ends in the catch block below.
            field.set(null, "unavailable")
        } catch (e: Exception) {
            analyticsTracker.sendEvent(GAEventCategory.EXCEPTION, "WebViewCrashTest", "Failed setting userAgent")
        }
    }

    fun initialize(applicationContext: Context) {
        PrebidMobile.setPrebidServerAccountId(applicationContext.getString(R.string.prebidServerId))
        PrebidMobile.setPrebidServerHost(Host.CUSTOM.apply { hostUrl = SERVER_URL })
        PrebidMobile.setShareGeoLocation(true)
        if (useEmergencyUserAgent) {
            setEmergencyUserAgent()
        }
    }

    companion object {
        private const val SERVER_URL = "https://ib.adnxs.com/openrtb2/prebid"

        @JvmField
        var useEmergencyUserAgent = false
    }
}
