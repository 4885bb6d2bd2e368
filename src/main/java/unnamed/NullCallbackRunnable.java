/*
 * Runnable that, when run, calls the static zzky.zza with its stored owner and null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzky;

public final class NullCallbackRunnable implements Runnable {

    private final zzky owner;

    public NullCallbackRunnable(zzky owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzky.zza(this.owner, null);
    }
}
