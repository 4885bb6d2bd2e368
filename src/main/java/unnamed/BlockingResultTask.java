/*
 * A Runnable that, while holding the monitor of a shared AtomicReference, stores the value from
 * appMeasurement.zze().zzc(...) in it and then calls notify, waking one thread that waits on that
 * reference under the same lock.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzjc;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores a value read from the measurement service in the reference
 * and wakes a thread waiting on it.
 */
public final class BlockingResultTask implements Runnable {

    private final AtomicReference resultReference;
    private final zzjc appMeasurement;

    public BlockingResultTask(
            zzjc measurementService,
            AtomicReference reference) {
        resultReference = reference;
        appMeasurement = measurementService;
    }

    @Override
    public final void run() {
        synchronized (resultReference) {
            try {
                resultReference.set(appMeasurement.zze().zzc(
                        appMeasurement.zzg().zzad(),
                        zzbf.zzam));
            } finally {
                // In finally, so the waiter wakes even if the read throws, leaving the reference's
                // earlier value in place.
                resultReference.notify();
            }
        }
    }
}
