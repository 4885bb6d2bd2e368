/*
 * A multimap view that exposes both the predicate its entries are filtered by and the underlying
 * multimap being filtered.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

@ExperimentalApi3
@EmulationCompatible
public interface FilteredMultimap<K, V> extends Multimap2<K, V> {
    Predicate<? super Map.Entry<K, V>> entryPredicate();

    Multimap2<K, V> unfiltered();
}
