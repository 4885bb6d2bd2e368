/*
 * Exposes a zzli config, a zzlt settings object and an enabled flag.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzli;
import com.google.android.gms.internal.measurement.zzlt;

public interface MeasurementSettings {
  zzli getConfig();

  zzlt getSettings();

  boolean isEnabled();
}
