/*
 * Contract for an analytics backend: setup, foreground enter and exit notices, advertising id and
 * page-view tracking.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AnalyticsTracker {
    void notifyEnterForeground();

    void notifyExitForeground();

    void setup();

    void trackAdvertisingId(@NonNull String advertisingId);

    void trackForPageview(@NonNull String page, boolean flag);
}
