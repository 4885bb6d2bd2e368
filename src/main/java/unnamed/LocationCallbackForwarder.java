/*
 * Receives location callbacks through the zzbh base and forwards each one to a ListenerHolder. The
 * availability callback and the result callback each wrap their value, together with this
 * forwarder, in their own notifier object.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzbh;

public final class LocationCallbackForwarder extends zzbh {

    private final ListenerHolder listenerHolder;

    public LocationCallbackForwarder(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    /**
     * Clears the held listener; the same holder receives every later notification from both
     * callbacks below.
     */
    public final synchronized void clearListener() {
        this.listenerHolder.clear();
    }

    @Override
    public final void zzd(LocationAvailability locationAvailability) {
        // The notifier gets this forwarder as well as the value, and both callbacks follow that
        // pattern; only the notifier class differs.
        this.listenerHolder.notifyListener(new LocationAvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void zze(LocationResult locationResult) {
        this.listenerHolder.notifyListener(new LocationNotifier(this, locationResult));
    }
}
