/*
 * Static map helpers in which every method forwards its arguments unchanged to Kotlin's map
 * functions in kotlin.collections.MapsKt__MapsKt or to the MapBuilders and MapsBase helpers,
 * returning any result. Parameters and results use raw Map, Pair and Iterable types, so key and
 * value types go unchecked at compile time. Receivers named $this$... stand where a Kotlin
 * extension receiver would be.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;

public final class CollectionMapsKt extends MapsBase {
    @NotNull
    @SinceVersion(version = "1.1")
    public static final Map toMutableMap(@NotNull Map map) {
        // Returns a new mutable copy, so later changes to it do not touch the argument.
        return kotlin.collections.MapsKt__MapsKt.toMutableMap(map);
    }

    @NotNull
    @SinceVersion(version = "1.1")
    public static final Map toMap(@NotNull Map map) {
        return kotlin.collections.MapsKt__MapsKt.toMap(map);
    }

    @NotNull
    public static final Map toMap(@NotNull Pair[] $this$toMap) {
        // Where several pairs share a key, the last one wins.
        return kotlin.collections.MapsKt__MapsKt.toMap($this$toMap);
    }

    @NotNull
    public static final Map toMap(@NotNull Iterable $this$toMap, @NotNull Map destination) {
        // Puts every pair into destination and returns that same map rather than a new one.
        return kotlin.collections.MapsKt__MapsKt.toMap($this$toMap, destination);
    }

    @NotNull
    public static final Map toMap(@NotNull Iterable $this$toMap) {
        return kotlin.collections.MapsKt__MapsKt.toMap($this$toMap);
    }

    @InlineOnly
    public static final int mapCapacity(int expectedSize) {
        return MapBuilders.mapCapacity(expectedSize);
    }

    @NotNull
    public static final SortedMap toSortedMap(@NotNull Map $this$toSortedMap, @NotNull Comparator comparator) {
        return MapBuilders.toSortedMap($this$toSortedMap, comparator);
    }

    @NotNull
    @SinceVersion(version = "1.3")
    @InlineOnly
    public static Map createMapBuilder() {
        return MapBuilders.createMapBuilder();
    }

    @NotNull
    @SinceVersion(version = "1.3")
    @InlineOnly
    public static Map createMapBuilder(int capacity) {
        return MapBuilders.createMapBuilder(capacity);
    }

    @NotNull
    @SinceVersion(version = "1.3")
    @InlineOnly
    public static Map build(@NotNull Map builder) {
        return MapBuilders.build(builder);
    }

    /**
     * Private constructor, since the class only serves its static methods.
     */
    private CollectionMapsKt() {
        super();
    }

    @NotNull
    public static final Map emptyMap() {
        // Kotlin returns a read-only empty map.
        return kotlin.collections.MapsKt__MapsKt.emptyMap();
    }

    @NotNull
    public static final Map mapOf(@NotNull Pair pair) {
        return MapBuilders.mapOf(pair);
    }

    @NotNull
    public static final HashMap hashMapOf(@NotNull Pair... pairs) {
        // Kotlin builds a HashMap from the pairs, and later pairs overwrite earlier ones with the
        // same key.
        return kotlin.collections.MapsKt__MapsKt.hashMapOf(pairs);
    }

    @NotNull
    public static final Map mutableMapOf(@NotNull Pair... pairs) {
        // Kotlin builds a LinkedHashMap, so iteration follows the order the pairs were given.
        return kotlin.collections.MapsKt__MapsKt.mutableMapOf(pairs);
    }

    @NotNull
    public static final Map plus(@NotNull Map $this$plus, @NotNull Pair pair) {
        // Returns a new map with the pair added, replacing any value under its key, and the
        // receiver is unchanged.
        return kotlin.collections.MapsKt__MapsKt.plus($this$plus, pair);
    }

    public static final void putAll(@NotNull Map $this$putAll, @NotNull Pair[] pairs) {
        // Unlike plus, writes into the given map in place.
        kotlin.collections.MapsKt__MapsKt.putAll($this$putAll, pairs);
    }

    @NotNull
    public static final Map mapOf(@NotNull Pair... pairs) {
        return kotlin.collections.MapsKt__MapsKt.mapOf(pairs);
    }

    @NotNull
    public static final Map plus(@NotNull Map $this$plus, @NotNull Iterable pairs) {
        return kotlin.collections.MapsKt__MapsKt.plus($this$plus, pairs);
    }

    public static final void putAll(@NotNull Map $this$putAll, @NotNull Iterable pairs) {
        kotlin.collections.MapsKt__MapsKt.putAll($this$putAll, pairs);
    }

    @NotNull
    public static final Map plus(@NotNull Map $this$plus, @NotNull Map map) {
        // Entries of map override those of the receiver for shared keys, in a new map.
        return kotlin.collections.MapsKt__MapsKt.plus($this$plus, map);
    }

    public static final void putAll(@NotNull Map $this$putAll, @NotNull ElementSequence pairs) {
        kotlin.collections.MapsKt__MapsKt.putAll($this$putAll, pairs);
    }

    @NotNull
    @SinceVersion(version = "1.1")
    public static final Map minus(@NotNull Map $this$minus, @NotNull Iterable keys) {
        // Returns a copy without the listed keys, and keys not in the map are ignored.
        return kotlin.collections.MapsKt__MapsKt.minus($this$minus, keys);
    }

    @NotNull
    @SinceVersion(version = "1.1")
    public static final Map minus(@NotNull Map $this$minus, Object key) {
        return kotlin.collections.MapsKt__MapsKt.minus($this$minus, key);
    }

    @SinceVersion(version = "1.1")
    public static final Object getValue(@NotNull Map $this$getValue, Object key) {
        // Throws NoSuchElementException when the key is absent instead of returning null.
        return kotlin.collections.MapsKt__MapsKt.getValue($this$getValue, key);
    }

    @NotNull
    public static final List toList(@NotNull Map $this$toList) {
        return MapsBase.toList($this$toList);
    }

    @NotNull
    public static final ElementSequence asSequence(@NotNull Map $this$asSequence) {
        return MapsBase.asSequence($this$asSequence);
    }
}
