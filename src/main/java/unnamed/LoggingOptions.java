/*
 * Value object holding a library name, a Firelog flag and a Firelog event type, exposed through
 * the zzb, zzc and zza accessors. equals accepts any zzme and compares through those accessors,
 * and hashCode mixes the same three values, so instances with equal values match.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzlz;
import com.google.android.gms.internal.mlkit_vision_common.zzme;

public final class LoggingOptions extends zzme {
  private final String libraryName;

  private final boolean enableFirelog;

  private final int firelogEventType;

  public LoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, zzlz ignored) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof zzme) {
      zzme that = (zzme) obj;
      return libraryName.equals(that.zzb())
          && enableFirelog == that.zzc()
          && firelogEventType == that.zza();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in the next field and multiplies by 1000003; the flag contributes 1231 when
    // true and 1237 when false, the same values Boolean.hashCode uses.
    return ((((libraryName.hashCode() ^ 1_000_003) * 1_000_003)
                ^ (true != enableFirelog ? 1237 : 1231))
            * 1_000_003)
        ^ firelogEventType;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{libraryName="
        + libraryName
        + ", enableFirelog="
        + enableFirelog
        + ", firelogEventType="
        + firelogEventType
        + "}";
  }

  @Override
  public final int zza() {
    return firelogEventType;
  }

  @Override
  public final String zzb() {
    return libraryName;
  }

  @Override
  public final boolean zzc() {
    return enableFirelog;
  }
}
