/*
 * A DataPool that stores nothing: lockAndReadNext always returns null, while drop and release only
 * check that the batch they receive is not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A [DataPool] that lock, read and release does nothing. */
public final class EmptyDataPool implements DataPool {
  public EmptyDataPool() {}

  @Override
  public void drop(@NonNull final Batch data) {
    Intrinsics.checkNotNullParameter(data, "data");
  }

  @Override
  public void dropAll() {}

  @Nullable
  @Override
  public Batch lockAndReadNext() {
    // Nothing is ever stored, so there is never a batch to lock or read.
    return null;
  }

  @Override
  public void release(@NonNull final Batch data) {
    Intrinsics.checkNotNullParameter(data, "data");
  }
}
