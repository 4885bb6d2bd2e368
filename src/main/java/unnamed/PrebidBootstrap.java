/*
 * Sets up the Prebid Mobile SDK with an account id from app resources, a fixed server endpoint and
 * geolocation sharing. When the static useEmergencyUserAgent flag is set before initialize runs,
 * it also overwrites a user-agent field in Prebid's server settings by reflection and reports any
 * failure to analytics.
 */
package unnamed;

import kotlin.jvm.JvmField;
import androidx.annotation.NonNull;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import android.content.Context;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;

import java.lang.reflect.Field;

import org.prebid.mobile.Host;
import org.prebid.mobile.PrebidMobile;
import nl.brisabex.android.R;

/**
 * Configures Prebid Mobile with the server account id and the custom server host.
 */
public final class PrebidBootstrap {
@NonNull
private final CrashAnalytics crashAnalytics;
@NonNull
private final AnalyticsTracker analyticsTracker;

/**
 * When set, {@link #initialize(Context)} also overrides Prebid's user agent through reflection.
 */
@JvmField
public static boolean useEmergencyUserAgent = false;

@NonNull
private static final String SERVER_URL = "https://ib.adnxs.com/openrtb2/prebid";

@NonNull
public static final Companion Companion = new Companion();

public PrebidBootstrap(@NonNull CrashAnalytics crashAnalytics, @NonNull AnalyticsTracker analyticsTracker) {
    this.crashAnalytics = crashAnalytics;
    this.analyticsTracker = analyticsTracker;
}

public final void initialize(@NonNull Context applicationContext) {
    PrebidMobile.setPrebidServerAccountId(applicationContext.getString(R.string.prebidServerId));

    // Host.CUSTOM is a static instance, so setting its URL changes it for every reference to it.
    Host host = Host.CUSTOM;
    host.setHostUrl(SERVER_URL);
    PrebidMobile.setPrebidServerHost(host);

    PrebidMobile.setShareGeoLocation(true);

    // The flag is read at call time, so it must be set before initialize to take effect.
    if (useEmergencyUserAgent) {
        setEmergencyUserAgent();
    }
}

/**
 * Replaces the user agent in Prebid's server settings with a fixed value.
 */
private final void setEmergencyUserAgent() {
    try {
        crashAnalytics.leaveBreadcrumb("Setting prebid user agent");
        Class<?> cl = Class.forName("org.prebid.mobile.PrebidServerSettings");
        Field f = cl.getDeclaredField("userAgent");
        f.setAccessible(true);
        // A null target works only because the field is static; any reflection failure goes to the
        // catch below.
        f.set(null, "unavailable");
    } catch (Exception ex) {
        // Failures are sent as an analytics event and swallowed, so initialize still completes.
        analyticsTracker.sendEvent(GAEventCategory.EXCEPTION, "WebViewCrashTest", "Failed setting userAgent");
    }
}

public static final class Companion {
    private Companion() {}
}
}
