/*
 * Delivers one stored LocationResult to a listener when ListenerHolder notifies it; a failed
 * notification is ignored.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationNotifier implements ListenerHolder.Notifier {
    final LocationResult result;

    public LocationNotifier(LocationCallbackForwarder locationCallbackForwarder, LocationResult locationResult) {
        this.result = locationResult;
    }

    /**
     * The listener must be a LocationCallback, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationResult(this.result);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
