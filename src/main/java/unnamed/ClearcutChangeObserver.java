package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.clearcut.zzy;

/**
 * Content observer that sets the flag returned by {@code zzy.zze()} on every change.
 * The handler argument is not used.
 */
public final class ClearcutChangeObserver extends ContentObserver {

    public ClearcutChangeObserver(Handler handler) {
        // With a null handler, change callbacks are not posted to any handler.
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        // Every change sets the flag, whatever selfChange says.
        zzy.zze().set(true);
    }
}
