package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;
import androidx.compose.runtime.Stable;

/**
 * A cache that forwards all its method calls to another cache. Subclasses should override one or
 * more methods to modify the behavior of the backing cache as desired per the decorator pattern.
 */
@Experimental2
@Stable
public abstract class ForwardingLoadingCache<K, V>
    extends ForwardingCache<K, V> implements LoadingCache<K, V> {

  /**
   * Every method below routes through this, so it must return a usable LoadingCache on each call.
   */
  @Override
  public abstract LoadingCache<K, V> delegate();

  @Override
  @MutationMethod
  public V get(K key) throws ExecutionException {
    return delegate().get(key);
  }

  @Override
  @MutationMethod
  public V getUnchecked(K key) {
    return delegate().getUnchecked(key);
  }

  @Override
  @MutationMethod
  public ImmutableMap<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException {
    return delegate().getAll(keys);
  }

  /**
   * apply and refresh forward unchanged like the getters but carry no MutationMethod mark.
   */
  @Override
  public V apply(K key) {
    return delegate().apply(key);
  }

  @Override
  public void refresh(K key) {
    delegate().refresh(key);
  }

  /**
   * A simplified version of {@link ForwardingLoadingCache} where subclasses can pass in an already
   * constructed {@link LoadingCache} as the delegate.
   */
  public abstract static class SimpleForwardingLoadingCache<K, V>
      extends ForwardingLoadingCache<K, V> {

    private final LoadingCache<K, V> delegate;

    public SimpleForwardingLoadingCache(LoadingCache<K, V> delegate) {
      // The field is final and set once here, so delegate() returns the same cache for the
      // object's lifetime.
      this.delegate = ArgumentChecks.checkNotNull(delegate);
    }

    @Override
    public final LoadingCache<K, V> delegate() {
      return delegate;
    }
  }
}
