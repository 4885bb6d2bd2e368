/*
 * Reacts to every content change notification, whether or not selfChange is set, by calling
 * zzdc.zzd().
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.auth.zzdc;

/**
 * Calls {@link zzdc#zzd()} on every content change.
 */
public final class SettingsChangeObserver extends ContentObserver {
    public SettingsChangeObserver(AuthManagerListener authManagerListener, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        zzdc.zzd();
    }
}
