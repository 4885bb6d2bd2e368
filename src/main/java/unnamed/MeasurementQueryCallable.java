/*
 * Stores a package name, event name and origin so that a query on the host runs later, on whatever
 * thread executes this Callable. call first invokes zzr, then returns the lookup result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhq;

import java.util.concurrent.Callable;

public final class MeasurementQueryCallable implements Callable {
  private final String packageName;
  private final String eventName;
  private final String origin;
  private final zzhq host;

  public MeasurementQueryCallable(zzhq host, String packageName, String eventName, String origin) {
    this.packageName = packageName;
    this.eventName = eventName;
    this.origin = origin;
    this.host = host;
  }


  @Override  // java.util.concurrent.Callable
  public final Object call() throws Exception {
    zzhq.zza(this.host).zzr();
    return zzhq.zza(this.host).zzf().zza(this.packageName, this.eventName, this.origin);
  }
}
