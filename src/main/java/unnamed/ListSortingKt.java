/*
 * List helpers that check the receiver for null and then delegate to java.util.Collections to
 * shuffle, fill or sort in place. The public sort and sortWith skip sorting when there is nothing
 * to reorder. The two deprecated sort overloads point callers to sortWith instead.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import kotlin.DeprecationLevel;
import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.ReplaceWith;
import kotlin.SinceKotlin;
import kotlin.Deprecated;

public class ListSortingKt extends ListBase {
    @InlineOnly
    @SinceKotlin(version = "1.2")
    private static final <T> void shuffle(List<T> list) {
        // The receiver check runs before Collections.shuffle, so a null list fails with the Kotlin
        // parameter message rather than inside Collections.
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.shuffle(list);
    }

    /**
     * The ERROR-level deprecation names sortWith(comparator) as the replacement; if this body is
     * reached, it throws NotImplementedError after both null checks.
     */
    @Deprecated(level = DeprecationLevel.ERROR, message = "Use sortWith(comparator) instead.", replaceWith = @ReplaceWith(expression = "this.sortWith(comparator)", imports = {}))
    @InlineOnly
    private static final <T> void sort(List<T> list, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        throw new NotImplementedError(null, 1, null);
    }

    @InlineOnly
    @SinceKotlin(version = "1.2")
    private static final <T> void shuffle(List<T> list, Random random) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(random, "random");
        Collections.shuffle(list, random);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Use sortWith(Comparator(comparison)) instead.", replaceWith = @ReplaceWith(expression = "this.sortWith(Comparator(comparison))", imports = {}))
    @InlineOnly
    private static final <T> void sort(List<T> list, Function2<? super T, ? super T, Integer> comparison) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparison, "comparison");
        throw new NotImplementedError(null, 1, null);
    }

    public static <T extends Comparable<? super T>> void sort(@NotNull List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // A list of zero or one element is already sorted, so Collections.sort is not called; for
        // example, an empty list comes back untouched.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    @InlineOnly
    @SinceKotlin(version = "1.2")
    private static final <T> void fill(List<T> list, T value) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.fill(list, value);
    }

    public static <T> void sortWith(@NotNull List<T> list, @NotNull Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        // Same size guard as sort: for a single-element list the comparator is never invoked.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
