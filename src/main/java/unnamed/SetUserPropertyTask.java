/*
 * Runnable holding a property name, value, origin and timestamp; when run, it passes the name and
 * either a zzkv built from the other three or null to the object that zzhq.zza returns for host.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhq;
import com.google.android.gms.measurement.internal.zzkv;

/**
 * Runnable that passes a property value to the host, or null when no value is set.
 */
public final class SetUserPropertyTask implements Runnable {
  private final String value;
  private final String name;
  private final String origin;
  private final long timestamp;
  private final zzhq host;

  public SetUserPropertyTask(zzhq host, String value, String name, String origin,
      long timestamp) {
    this.value = value;
    this.name = name;
    this.origin = origin;
    this.timestamp = timestamp;
    this.host = host;
  }

  @Override
  public final void run() {
    String value = this.value;
    // A null value takes this path, so no zzkv is built and origin and timestamp go unused.
    if (value == null) {
      zzhq.zza(host).zza(name, (zzkv) null);
      return;
    }
    zzkv userProperty = new zzkv(
        origin,
        value,
        timestamp);
    zzhq.zza(host).zza(name, userProperty);
  }

}
