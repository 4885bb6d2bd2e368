/*
 * Forwards analytics events to a measurement service, choosing one of two calls on it depending on
 * whether a destination service name was given.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzjc;

public final class AnalyticsEventLogger implements EventLogger {
    private final zzjc measurementService;

    public AnalyticsEventLogger(zzjc measurementService) {
        this.measurementService = measurementService;
    }

    @Override
    public final void logEvent(String destinationService, String eventName, Bundle eventParams) {
        // TextUtils.isEmpty treats null like "", so both take the call without a destination; both
        // calls pass the fixed string "auto" first.
        if (!TextUtils.isEmpty(destinationService)) {
            this.measurementService.zza("auto", eventName, eventParams, destinationService);
        } else {
            this.measurementService.zzb("auto", eventName, eventParams);
        }
    }
}
