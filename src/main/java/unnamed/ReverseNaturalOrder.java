/*
 * Orders Comparable values from largest to smallest by swapping the arguments before comparing. A
 * single shared INSTANCE is used.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.Comparator;

/**
 * Compares comparable values in the reverse of their natural order.
 */
public final class ReverseNaturalOrder implements Comparator {
    @NotNull
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();
    @NotNull
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the shared NaturalOrdering instance, cast to this comparator's type, instead of
        // building a new comparator.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrdering.INSTANCE;
    }
    @Override
    public int compare(Object first, Object second) {
        // Non-comparable arguments fail here with a ClassCastException.
        return compare((Comparable<Object>) first, (Comparable<Object>) second);
    }
    public int compare(@NotNull Comparable<Object> first, @NotNull Comparable<Object> second) {
        // For example, compare(1, 2) evaluates 2.compareTo(1), which is positive, so 1 sorts after
        // 2.
        return second.compareTo((Object) first);
    }
    private ReverseNaturalOrder() {}
}
