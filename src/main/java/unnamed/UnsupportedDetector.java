package unnamed;

import com.google.android.gms.internal.vision.zzkk;

// None of these members is meant to be called; each one fails at once.
public final class UnsupportedDetector implements ProtoMessageInfo {
  /**
   * NoSuchMethodError is an Error, so catch blocks for Exception will not stop it.
   */
  @Override
  public final int zza() {
    throw new NoSuchMethodError();
  }

  @Override
  public final boolean zzb() {
    throw new NoSuchMethodError();
  }

  @Override
  public final zzkk zzc() {
    throw new NoSuchMethodError();
  }
}
