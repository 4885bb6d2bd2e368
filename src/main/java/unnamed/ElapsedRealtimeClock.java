/*
 * Overrides zza to return SystemClock.elapsedRealtimeNanos(), the nanoseconds since boot,
 * including deep sleep.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbf;

public final class ElapsedRealtimeClock extends zzbf {
  @Override
  public final long zza() {
    return SystemClock.elapsedRealtimeNanos();
  }
}
