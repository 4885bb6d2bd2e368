/*
 * Captures a user property's name, origin, value and timestamp so that they reach the measurement
 * service's zza call later, when the task runs.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjc;

public final class UserPropertyTask implements Runnable {
   private final String name;
   private final String origin;
   private final Object value;
   private final long timestampMillis;
   private final zzjc measurementService;

   public UserPropertyTask(zzjc measurementService, String name, String origin, Object value, long timestampMillis) {
      this.name = name;
      this.origin = origin;
      this.value = value;
      this.timestampMillis = timestampMillis;
      this.measurementService = measurementService;
   }

   @Override
   public final void run() {
      // Runs on whichever thread executes this Runnable, using the values fixed at construction.
      measurementService.zza(this.name, this.origin, this.value, this.timestampMillis);
   }
}
