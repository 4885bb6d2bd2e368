/*
 * Relays each incoming Location to the listener kept in a ListenerHolder by wrapping it in a
 * LocationNotifier. Delivery and clearing both synchronize on this object, so the two never run at
 * once.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.zzbk;

public final class LocationCallbackRelay extends zzbk {
    private final ListenerHolder listenerHolder;

    public LocationCallbackRelay(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public final synchronized void clearListeners() {
        this.listenerHolder.clear();
    }

    @Override
    public final synchronized void zzd(Location location) {
        this.listenerHolder.notifyListener(new LocationNotifier(this, location));
    }
}
