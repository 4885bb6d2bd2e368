/*
 * Defines a GservicesValue that is built from a string key and a Float default, both of which go
 * straight to the superclass.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class FloatGservicesFlag
    extends GservicesValue {
  public FloatGservicesFlag(String key, Float defaultValue) {
    super(key, defaultValue);
  }

  @Override
  public final Object zza(String value) {
    Preconditions.checkNotNull(null);
    // The default given to the constructor is read back from zzb as a Float.
    Float defaultValue = (Float) this.zzb;
    throw null;
  }
}
