package unnamed;

import javax.inject.Provider;

/** Factory that forwards to a delegate provider which is set after construction. */
public final class DelegateFactory<T> implements Factory<T> {
  private Provider<T> delegate;

  /** Sets the {@code delegatedProvider} as the delegate of the given {@code delegateFactory}. */
  public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegatedProvider) {
    // The delegate may be set only once, and a second call throws. The first argument must be a
    // DelegateFactory or the cast fails.
    Preconditions4.checkNotNull(delegatedProvider);
    DelegateFactory<T> delegate = (DelegateFactory<T>) delegateFactory;
    if (delegate.delegate != null) {
      throw new IllegalStateException();
    }
    delegate.delegate = delegatedProvider;
  }

  @Override
  public T get() {
    Provider<T> delegate = this.delegate;
    // Calling get before setDelegate throws instead of returning null.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  public Provider<T> getDelegate() {
    return Preconditions4.checkNotNull(delegate);
  }

  /** @deprecated Use {@link #setDelegate} instead. */
  @Deprecated
  public void setDelegatedProvider(Provider<T> delegatedProvider) {
    setDelegate(this, delegatedProvider);
  }
}
