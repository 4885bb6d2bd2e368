/*
 * Runs as a task that calls zzu on the service, passes a start message through zzj().zzp().zza,
 * then calls zzw on zzf_2.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zznc;

public final class DelayedUploadRunnable extends BaseTask {
   private final zznc service;

   public DelayedUploadRunnable(zznc service, TaskCallback callback) {
      super(callback);
      this.service = service;
   }

   @Override
   public final void runTask() {
      this.service.zzu();
      this.service.zzj().zzp().zza("Starting upload from DelayedRunnable");
      this.service.zzf_2.zzw();
   }
}
