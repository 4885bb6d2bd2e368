/*
 * Multiset whose elementSet is narrowed to SortedSet, so distinct elements come back sorted.
 */
package unnamed;

import androidx.compose.runtime.Stable;
import java.util.SortedSet;

@ExperimentalApi3
@Stable
public interface SortedSetMultimapView<E> extends com.google.common.collect.Multiset<E> {
    @Override
    SortedSet<E> elementSet();
}
