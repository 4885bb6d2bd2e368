package unnamed;

import com.google.android.gms.internal.measurement.zzio;

/**
 * An iterator that does not support {@link #remove}.
 */
public abstract class UnmodifiableIterator2 implements zzio {
  @Override
  public Object next() {
    return zza();
  }

  /**
   * Guaranteed to throw an exception and leave the underlying data unmodified.
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public final void remove() {
    // The method is final, so subclasses cannot turn removal back on.
    throw new UnsupportedOperationException();
  }
}
