package unnamed;

/**
 * Calculates the weights of entries.
 */
@Experimental
@EmulationCompatible
public interface Weigher<K, V> {

    /**
     * Returns the weight of a given key / value pair.
     */
    int weigh(K key, V value);

}
