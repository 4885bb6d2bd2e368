/*
 * Listens for analytics measurement events and forwards only those whose names are in the filter's
 * allowed set. Each forwarded name is encoded and packed under the "events" key of a new Bundle,
 * which goes to the filter's listener.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventForwarder implements AppMeasurementSdk.OnEventListener {
    private final UserPropertyNameFilter measurementBridge;

    public MeasurementEventForwarder(UserPropertyNameFilter filter) {
        this.measurementBridge = filter;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Any other names are dropped silently. Origin, params and timestamp are never forwarded.
        if (this.measurementBridge.allowedNames.contains(name)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("events", EventNameEncoder.encode(name));
            UserPropertyNameFilter.listenerOf(this.measurementBridge).onMessageTriggered(2, eventBundle);
        }
    }
}
