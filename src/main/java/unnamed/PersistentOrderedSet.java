/*
 * Immutable set that keeps insertion order by mapping each element to a LinkedNode in a persistent
 * hash map. Each node records the previous and next elements, forming a doubly linked list inside
 * the map, and firstElement and lastElement mark its two ends. Each add or remove returns a new
 * set, or this one when nothing changes, and relinks at most two neighbour nodes. Bulk operations
 * run through a builder seeded from this set. Iteration starts at firstElement and follows next
 * links through the map.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

@SourceDebugInfo("SMAP\nPersistentOrderedSet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersistentOrderedSet.kt\nandroidx/compose/runtime/external/kotlinx/collections/immutable/implementations/persistentOrderedSet/PersistentOrderedSet\n+ 2 extensions.kt\nandroidx/compose/runtime/external/kotlinx/collections/immutable/ExtensionsKt\n*L\n1#1,109:1\n31#2:110\n31#2:111\n31#2:112\n31#2:113\n*S KotlinDebug\n*F\n+ 1 PersistentOrderedSet.kt\nandroidx/compose/runtime/external/kotlinx/collections/immutable/implementations/persistentOrderedSet/PersistentOrderedSet\n*L\n56#1:110\n81#1:111\n85#1:112\n89#1:113\n*E\n")
@StabilityInferred(parameters = 0)
public final class PersistentOrderedSet<E> extends ReadOnlySet<E> implements PersistentSet<E> {
    public static final int $stable = 8;

    @Nullable
    private final Object firstElement;

    @NonNull
    private final PersistentHashMap<E, LinkedNode> hashMap;

    @Nullable
    private final Object lastElement;

    /**
     * Shared empty instance with a raw type, returned for every element type by emptyOf and
     * clearAll.
     */
    @NonNull
    private static final PersistentOrderedSet EMPTY;

    @NonNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final <E> PersistentSet<E> emptyOf$runtime_release() {
            return PersistentOrderedSet.EMPTY;
        }
    }

    static {
        EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
        // Both ends hold EmptyMarker because an empty set has no real first or last element.
        EMPTY = new PersistentOrderedSet(emptyMarker, emptyMarker, PersistentHashMap.Companion.emptyOf$runtime_release());
    }

    public PersistentOrderedSet(@Nullable Object obj, @Nullable Object obj2, @NonNull PersistentHashMap<E, LinkedNode> persistentHashMap) {
        this.firstElement = obj;
        this.lastElement = obj2;
        this.hashMap = persistentHashMap;
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is decided only by the map's keys; the cast to E is unchecked.
        return this.hashMap.containsKey((E) obj);
    }

    @Nullable
    public final Object getFirstElement$runtime_release() {
        return this.firstElement;
    }

    @NonNull
    public final PersistentHashMap<E, LinkedNode> getHashMap$runtime_release() {
        return this.hashMap;
    }

    @Nullable
    public final Object getLastElement$runtime_release() {
        return this.lastElement;
    }

    @Override
    public int getSize() {
        // The map holds exactly one entry per element, so its size is the set's size.
        return this.hashMap.size();
    }

    @Override
    @NonNull
    public PersistentSet<E> addElement(E obj) {
        // Adding an element that is already present keeps the set and the element's original
        // position.
        if (this.hashMap.containsKey(obj)) {
            return this;
        }
        if (isEmpty()) {
            // The first element is both first and last, and its node has no links.
            return new PersistentOrderedSet<>(obj, obj, this.hashMap.putEntry(obj, new LinkedNode()));
        }
        Object obj2 = this.lastElement;
        Object obj3 = this.hashMap.get((E) obj2);
        Intrinsics.checkNotNull(obj3);
        // The current last node must exist in the map. For example, adding c to [a, b] sets b.next
        // = c, gives c the previous link b, makes c the last element, and leaves a as first.
        return new PersistentOrderedSet<>(this.firstElement, obj, this.hashMap.putEntry((E) obj2, ((LinkedNode) obj3).withNext(obj)).putEntry(obj, new LinkedNode(obj2)));
    }

    @Override
    @NonNull
    public PersistentSet<E> addAllElements(@NonNull Collection<? extends E> collection) {
        PersistentSet.Builder<E> builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    @NonNull
    public PersistentSet.Builder<E> builder() {
        // The builder starts from this set's contents, and build produces a new set, leaving this
        // one unchanged.
        return new PersistentSetBuilder(this);
    }

    @Override
    @NonNull
    public PersistentSet<E> clearAll() {
        return Companion.emptyOf$runtime_release();
    }

    @Override
    @NonNull
    public Iterator<E> iterator() {
        return new PersistentSetIterator(this.firstElement, this.hashMap);
    }

    @Override
    @NonNull
    public PersistentSet<E> removeElement(E obj) {
        // An element that is absent leaves the set unchanged, returned as this.
        LinkedNode linkedNode = (LinkedNode) this.hashMap.get(obj);
        if (linkedNode == null) {
            return this;
        }
        PersistentHashMap remove = this.hashMap.removeKey(obj);
        // relink the neighbours of the removed element
        if (linkedNode.getHasPrevious()) {
            // For example, removing b from [a, b, c] sets a.next to c here, and the next step sets
            // c.previous to a.
            Object obj2 = remove.get(linkedNode.getPrevious());
            Intrinsics.checkNotNull(obj2);
            remove = remove.putEntry(linkedNode.getPrevious(), ((LinkedNode) obj2).withNext(linkedNode.getNext()));
        }
        if (linkedNode.getHasNext()) {
            Object obj3 = remove.get(linkedNode.getNext());
            Intrinsics.checkNotNull(obj3);
            remove = remove.putEntry(linkedNode.getNext(), ((LinkedNode) obj3).withPrevious(linkedNode.getPrevious()));
        }
        // A removed element with no previous link was first, so its next becomes first; one with
        // no next link was last, so its previous becomes last.
        return new PersistentOrderedSet(!linkedNode.getHasPrevious() ? linkedNode.getNext() : this.firstElement, !linkedNode.getHasNext() ? linkedNode.getPrevious() : this.lastElement, remove);
    }

    @Override
    @NonNull
    public PersistentSet<E> removeAllElements(@NonNull Collection<? extends E> collection) {
        PersistentSet.Builder<E> builder = builder();
        builder.removeAll(collection);
        return builder.build();
    }

    @Override
    @NonNull
    public PersistentSet<E> removeAll(@NonNull UnaryFunction2<? super E, Boolean> unaryFunction2) {
        PersistentSet.Builder<E> builder = builder();
        // Elements for which the predicate returns true are removed from the builder before a new
        // set is built.
        CollectionsKt.removeAll(builder, unaryFunction2);
        return builder.build();
    }

    @Override
    @NonNull
    public PersistentSet<E> retainAllElements(@NonNull Collection<? extends E> collection) {
        PersistentSet.Builder<E> builder = builder();
        builder.retainAll(collection);
        return builder.build();
    }
}
