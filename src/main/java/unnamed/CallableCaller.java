/*
 * Wraps a callable member for use as a Caller, recording whether it was already accessible,
 * building a BucketGenerator from its parameter count, and then opening the member if it was
 * closed.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CallableCaller<T> extends Caller<T> {
  @NonNull
  private final CallableMember<T> callable;
  private final boolean accessible;
  @NonNull
  private final BucketGenerator bucketGenerator;

  public CallableCaller(@NonNull CallableMember<? extends T> callable) {
    super(null);
    this.callable = (CallableMember<T>) callable;
    this.accessible = CallableAccessibilityKt.isAccessible(getCallable());
    BucketGenerator.Companion companion = BucketGenerator.Companion;
    this.bucketGenerator = companion.forConstructor(getCallable().getParameters().size());
    // accessible was read before this step, so getAccessible still reports the original state
    // after the member is opened.
    if (!this.getAccessible()) {
      CallableAccessibilityKt.setAccessible(this.getCallable(), true);
    }
  }

  @Override
  public boolean getAccessible() {
    return this.accessible;
  }

  @Override
  @NonNull
  public BucketGenerator getBucketGenerator() {
    return this.bucketGenerator;
  }

  @Override
  @NonNull
  public CallableMember<T> getCallable() {
    return this.callable;
  }
}
