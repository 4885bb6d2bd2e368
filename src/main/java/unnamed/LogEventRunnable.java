/*
 * Defers logging of one event to whichever thread runs it. The constructor only stores the event
 * name, origin, parameter bundle and service wrapper, and run() turns them into a zzbd parcel and
 * hands it back to the wrapper's measurement object.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzbd;

public final class LogEventRunnable implements Runnable {
  private final String eventName;

  private final String eventOrigin;

  private final Bundle eventParams;

  private final MeasurementServiceWrapper measurementService;

  public LogEventRunnable(MeasurementServiceWrapper measurementService,
      String eventName, String eventOrigin, Bundle eventParams) {
    this.eventName = eventName;
    this.eventOrigin = eventOrigin;
    this.eventParams = eventParams;
    this.measurementService = measurementService;
  }

  @Override
  public final void run() {
    // The clock is read when run() executes, not at construction, so a delayed run records the
    // time it actually ran.
    zzbd eventParcel =
        measurementService.measurement.zzq().zza(
            eventName, eventOrigin, eventParams,
            "auto",
            measurementService.measurement.zzb().currentTimeMillis(), false, true);

    // checkNotNull throws NullPointerException if the builder returned null, so a null parcel is
    // never passed on.
    measurementService.measurement.zza(
        Preconditions.checkNotNull(eventParcel), eventName);
  }
}
