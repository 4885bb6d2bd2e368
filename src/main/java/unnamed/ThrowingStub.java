/*
 * Every PayloadInfo method here throws a NullPointerException through throw null instead of
 * returning a value.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfw;

public final class ThrowingStub implements PayloadInfo {

  @Override
  public final int getCount() {
    throw null;
  }

  @Override
  public final zzfw getPayload() {
    throw null;
  }

  @Override
  public final boolean isEnabled() {
    throw null;
  }
}
