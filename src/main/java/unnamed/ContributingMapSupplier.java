package unnamed;

import java.util.Map;
import javax.inject.Provider;

/**
 * get hands back the map of Provider entries, not resolved values.
 */
public final class ContributingMapSupplier<K, V> extends AbstractContributingMap<K, V, Provider<V>>
        implements Lazy<Map<K, Provider<V>>> {

    /**
     * Private, so instances come only from Builder.build.
     */
    private ContributingMapSupplier(Map<K, Provider<V>> contributions) {
        super(contributions);
    }

    /** Returns the map containing {@code Provider<V>} entries that was supplied in the constructor. */
    @Override
    public Map<K, Provider<V>> get() {
        return contributingMap();
    }

    public static <K, V> Builder<K, V> builder(int size) {
        return new Builder<K, V>(size);
    }

    public static final class Builder<K, V>
            extends AbstractContributingMap.AbstractBuilder<K, V, Provider<V>> {

        private Builder(int size) {
            super(size);
        }

        /** Adds the {@code Provider<V>} for the given key. */
        @Override
        public Builder<K, V> put(K key, Provider<V> providerOfValue) {
            // Returns this builder, typed as this subclass, so put and putAll calls can be chained
            // before build.
            super.put(key, providerOfValue);
            return this;
        }

        @Override
        public Builder<K, V> putAll(Provider<Map<K, Provider<V>>> mapOfProviderOfValue) {
            super.putAll(mapOfProviderOfValue);
            return this;
        }

        /** Returns a new instance of {@link ContributingMapSupplier} */
        public ContributingMapSupplier<K, V> build() {
            return new ContributingMapSupplier<K, V>(map);
        }
    }
}
