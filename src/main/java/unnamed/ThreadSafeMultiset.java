package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A mutable multi-set implementation that is safe for concurrent access.
 *
 * @param <E> the type of element stored in this multiset.
 */
public final class ThreadSafeMultiset<E> implements Iterable<E> {
    /**
     * Every read and write holds this lock. elements and elementSet are never mutated, only
     * replaced by new unmodifiable copies, so views already handed out stay fixed snapshots.
     */
    private final Object lock = new Object();

    @GuardedBy("lock")
    private final Map<E, Integer> elementCounts = new HashMap<>();

    @GuardedBy("lock")
    private Set<E> elementSet = Collections.emptySet();

    @GuardedBy("lock")
    private List<E> elements = Collections.emptyList();

    /**
     * Adds an element to this multiset.
     */
    public void add(E element) {
        synchronized (lock) {
            // Add via list.
            List<E> newList = new ArrayList<>(elements);
            newList.add(element);
            elements = Collections.unmodifiableList(newList);

            // Add via count.
            Integer elementCount = elementCounts.get(element);
            // The key set is copied only for a new element, so elementSet always holds exactly the
            // keys of elementCounts.
            if (elementCount == null) {
                // First instance of this element. Copy the key set.
                Set<E> newSet = new HashSet<>(elementSet);
                newSet.add(element);
                elementSet = Collections.unmodifiableSet(newSet);
            }
            elementCounts.put(element, elementCount != null ? ++elementCount : 1);
        }
    }

    /**
     * Returns the number of times an element is present in this set.
     */
    public int count(E element) {
        synchronized (lock) {
            // An element never added, or removed down to zero, counts 0.
            return elementCounts.containsKey(element) ? elementCounts.get(element) : 0;
        }
    }

    /**
     * Returns the set of distinct elements contained within this multiset.
     */
    public Set<E> elementSet() {
        synchronized (lock) {
            // Returns a snapshot that later adds and removes do not change.
            return elementSet;
        }
    }

    @Override
    public Iterator<E> iterator() {
        synchronized (lock) {
            // Iterates a snapshot, so concurrent changes never throw
            // ConcurrentModificationException here.
            return elements.iterator();
        }
    }

    /**
     * Removes an element from this multiset.
     */
    public void remove(E element) {
        synchronized (lock) {
            Integer elementCount = elementCounts.get(element);
            // Removing an absent element is a no-op.
            if (elementCount == null) {
                return;
            }

            // Remove from list.
            List<E> newList = new ArrayList<>(elements);
            // Drops only the first equal occurrence. E is generic, so this is remove(Object),
            // never remove(int).
            newList.remove(element);
            elements = Collections.unmodifiableList(newList);

            // Remove from count.
            if (elementCount == 1) {
                // Last instance of this element. Copy the key set.
                elementCounts.remove(element);
                Set<E> newSet = new HashSet<>(elementSet);
                newSet.remove(element);
                elementSet = Collections.unmodifiableSet(newSet);
            } else {
                elementCounts.put(element, --elementCount);
            }
        }
    }
}
