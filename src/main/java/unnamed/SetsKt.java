/*
 * Offers static set factories and plus/minus operations by forwarding each call unchanged to
 * SetBuilders, EmptySets or SetsKt2, keeping no logic or state of its own. The private constructor
 * prevents instances, so callers use only the static methods. Return types are raw Set, HashSet,
 * LinkedHashSet or TreeSet, so element types are not checked here.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.PublishedApi;
import org.jetbrains.annotations.NotNull;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

public final class SetsKt extends SetsKt2 {
    private SetsKt() {
    }

    @NotNull
    public static Set setOf(Object element) {
        // This single-element overload goes to SetBuilders, while the varargs setOf below goes to
        // EmptySets.
        return SetBuilders.setOf(element);
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    @PublishedApi
    public static Set build(@NotNull Set builder) {
        return SetBuilders.build(builder);
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    @PublishedApi
    public static Set createSetBuilder() {
        return SetBuilders.createSetBuilder();
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    @PublishedApi
    public static Set createSetBuilder(int capacity) {
        return SetBuilders.createSetBuilder(capacity);
    }

    @NotNull
    public static Set emptySet() {
        return EmptySets.emptySet();
    }

    @NotNull
    public static Set setOf(@NotNull Object... elements) {
        return EmptySets.setOf(elements);
    }

    @NotNull
    public static HashSet hashSetOf(@NotNull Object... elements) {
        return EmptySets.hashSetOf(elements);
    }

    @NotNull
    public static LinkedHashSet linkedSetOf(@NotNull Object... elements) {
        return EmptySets.linkedSetOf(elements);
    }

    @NotNull
    public static Set mutableSetOf(@NotNull Object... elements) {
        return EmptySets.mutableSetOf(elements);
    }

    @NotNull
    public static TreeSet sortedSetOf(@NotNull Object... elements) {
        return SetBuilders.sortedSetOf(elements);
    }

    @NotNull
    public static Set minus(@NotNull Set set, @NotNull Iterable elements) {
        // The Iterable overloads of minus and plus take a whole collection, and the Object
        // overloads below take one element. Java picks between them by static argument type, so
        // passing a List adds or removes its elements, not the list itself.
        return SetsKt2.minus(set, elements);
    }

    @NotNull
    public static Set plus(@NotNull Set set, @NotNull Iterable elements) {
        return SetsKt2.plus(set, elements);
    }

    @NotNull
    public static Set minus(@NotNull Set set, Object element) {
        return SetsKt2.minus(set, element);
    }

    @NotNull
    public static Set plus(@NotNull Set set, Object element) {
        return SetsKt2.plus(set, element);
    }
}
