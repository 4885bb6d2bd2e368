/*
 * Declares a generic key-value cache. It covers single and bulk lookups of present entries, a get
 * that computes a missing value through a Callable loader and may throw ExecutionException, and
 * puts. It also offers invalidation by key, by batch or of everything, size, statistics, a
 * ConcurrentMap view and cleanup.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

@ij4
@j74("Use CacheBuilder.newBuilder().build()")
@xe6
public interface tk1<K,  V > {
  @v82
  @yv1
  V getIfPresent(@mq2("K") Object obj);

  @yv1
  V get(K key, Callable<? extends V> loader) throws ExecutionException;

  ImmutableMap<K,  V > getAllPresent(Iterable<? extends  Object > keys);

  void put(K key,  V value);

  void putAll(Map<? extends K, ? extends  V > m);

  void invalidate(@mq2("K") Object key);

  void invalidateAll(Iterable<? extends  Object > keys);

  void invalidateAll();

  long size();

  kl1 stats();

  ConcurrentMap<K,  V > asMap();

  void cleanUp();
}
