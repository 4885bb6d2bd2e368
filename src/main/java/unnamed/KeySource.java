/*
 * Pairs an iterator over elements with a way to get each element's key.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

@SinceVersion(version = "1.1")
public interface KeySource<T, K> {
    K keyOf(T element);

    @NotNull
    Iterator<T> sourceIterator();
}
