/*
 * Content observer that, whenever a change is reported, sets to true the value zzgl.zza returns
 * for the stored flag.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzgl;

public final class FlagContentObserver extends ContentObserver {
    private final zzgl flag;

    public FlagContentObserver(zzgl flag, Handler handler) {
        // The handler argument is never used.
        super((Handler) null);
        this.flag = flag;
    }

    @Override
    public final void onChange(boolean z) {
        zzgl.zza(this.flag).set(true);
    }
}
