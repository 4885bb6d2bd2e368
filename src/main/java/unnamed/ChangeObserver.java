/*
 * Observes content changes and, on each one, calls zzbi.zza() with no arguments, ignoring the
 * selfChange flag.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.vision.zzbi;

public final class ChangeObserver extends ContentObserver {

    public ChangeObserver(ChangeObserverOwner changeObserverOwner, Handler handler) {
        // Neither argument is kept; the superclass always receives a null Handler.
        super((Handler) null);
    }

    @Override
    public final void onChange(boolean z) {
        zzbi.zza();
    }
}
