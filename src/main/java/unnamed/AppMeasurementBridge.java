/*
 * Connects an AppMeasurementSdk to an AnalyticsConnection.Listener. Construction registers an
 * event forwarder with the SDK, and release unregisters it; the listener is exposed through both
 * getCallback and the static callbackOf.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Set;

public final class AppMeasurementBridge implements AnalyticsReceiver {
    private AnalyticsEventForwarder eventForwarder;
    private AnalyticsConnection.Listener callback;
    private AppMeasurementSdk measurementSdk;

    public AppMeasurementBridge(AppMeasurementSdk appMeasurementSdk, AnalyticsConnection.Listener callback) {
        this.callback = callback;
        this.measurementSdk = appMeasurementSdk;
        // The forwarder is kept in a field so that release can unregister the same instance that
        // was registered here.
        this.eventForwarder = new AnalyticsEventForwarder(this);
        this.measurementSdk.registerOnMeasurementEventListener(this.eventForwarder);
    }

    @Override
    public final AnalyticsConnection.Listener getCallback() {
        return this.callback;
    }

    public static AnalyticsConnection.Listener callbackOf(AppMeasurementBridge bridge) {
        return bridge.callback;
    }

    @Override
    public final void release() {
        this.measurementSdk.unregisterOnMeasurementEventListener(this.eventForwarder);
    }

    @Override
    public final void setConsentTypes(Set<String> set) {
    }
}
