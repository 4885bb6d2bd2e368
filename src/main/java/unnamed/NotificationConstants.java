/*
 * Private constants for a notification channel id, a settings key and a duration.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class NotificationConstants {
    @NonNull
    private final static String CHANNEL_ID = "diagnostic";
    @NonNull
    private final static String SETTINGS_KEY = "pushTrackingTimestamp";

    /**
     * In milliseconds, 1000*60*60*24*2 = 172,800,000, which fits within int range.
     */
    private final static int TWO_DAYS = 1000*60*60*24*2;
}
