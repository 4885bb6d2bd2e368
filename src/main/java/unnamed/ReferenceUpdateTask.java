/*
 * Runnable that, when run, passes the stored AtomicReference and flag to zza on the object from
 * the target's zzo(), on whichever thread runs it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjc;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceUpdateTask implements Runnable {
    private final AtomicReference reference;
    private final boolean flag;
    private final zzjc target;

    public ReferenceUpdateTask(zzjc target, AtomicReference atomicReference, boolean flag) {
        this.reference = atomicReference;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.zzo().zza(this.reference, this.flag);
    }
}
