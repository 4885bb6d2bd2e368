/*
 * A Provider whose value is a map from keys to value providers. It is assembled through Builder:
 * put adds single entries, putAll merges another such provider, and build wraps the collected map.
 * get returns that map as held by the parent class.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

/**
 * Provides a map whose values are themselves providers.
 */
public final class ContributingMapSupplier2<
        K, V>
    extends AbstractImmutableMultimap<K, V, Provider<V>>
    implements Provider<Map<K, Provider<V>>> {
  private ContributingMapSupplier2(Map<K, Provider<V>> contributingMap) {
    super(contributingMap);
  }

  @Override
  public Map<K, Provider<V>> get() {
    return contributingMap();
  }

  /**
   * expectedInsertions is passed to the parent builder as a sizing hint.
   */
  public static <K, V> Builder<K, V> builder(
      int expectedInsertions) {
    return new Builder<>(expectedInsertions);
  }

  public static final class Builder<K, V>
      extends AbstractImmutableMultimap.AbstractBuilder<K, V, Provider<V>> {
    private Builder(int expectedInsertions) {
      super(expectedInsertions);
    }

    /**
     * It returns this so that calls can be chained before build.
     */
    @Override
    public Builder<K, V> put(K key, Provider<V> value) {
      super.put(key, value);
      return this;
    }

    @Override
    public Builder<K, V> putAll(
        Provider<Map<K, Provider<V>>> mapProvider) {
      super.putAll(mapProvider);
      return this;
    }

    public ContributingMapSupplier2<K, V> build() {
      // map is the parent builder's collected map, which is handed to the new instance.
      return new ContributingMapSupplier2<>(map);
    }
  }
}
