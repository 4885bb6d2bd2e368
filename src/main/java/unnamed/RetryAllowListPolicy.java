/*
 * Marks a device quirk that applies only when the upper-cased brand and model match the fixed
 * allow list, with a retry count of one.
 */
package unnamed;

import android.os.Build;
import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RequiresSdk(21)
public class RetryAllowListPolicy implements DeviceQuirk {
    private static final Set<Pair<String, String>> FAILED_RETRY_ALLOW_LIST;

    static {
        FAILED_RETRY_ALLOW_LIST = new HashSet(Collections.singletonList(Pair.create("SAMSUNG", "SM-G981U1")));
    }

    public static boolean load() {
        // Upper-casing with Locale.US keeps the match independent of the device's default locale.
        return FAILED_RETRY_ALLOW_LIST.contains(Pair.create(Build.BRAND.toUpperCase(Locale.US), Build.MODEL.toUpperCase(Locale.US)));
    }

    public int getRetryCount() {
        return 1;
    }
}
