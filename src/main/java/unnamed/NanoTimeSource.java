/*
 * Converts SystemClock's millisecond since-boot clock to nanoseconds, so readings rise in steps of
 * 1,000,000 and keep counting through deep sleep.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbf;

import java.util.concurrent.TimeUnit;

public final class NanoTimeSource extends zzbf {

    // elapsed realtime in nanoseconds
    @Override
    public final long zza() {
        return TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
    }

}
