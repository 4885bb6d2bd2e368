/*
 * Iterates a ListAndMap owner, reading its map and list through the owner's access$ accessors. It
 * yields the map's entries first, then the list's elements in reverse order, each cast to
 * Map.Entry. pos starts at the list's size and counts down as list elements are consumed. Removal
 * is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListAndMapIterator implements Iterator {

    private Iterator<Map.Entry<Object, Object>> entryIterator;

    private final ListAndMap owner;
    /**
     * Counts the list elements still to return. The next list read uses pos-1, so a list of size 3
     * is read at indices 2, 1, then 0.
     */
    private int pos;

    /**
     * Ignores the marker argument and delegates to the private constructor.
     */
    public ListAndMapIterator(ListAndMap listAndMap, DefaultConstructorMarker defaultConstructorMarker) {
        this(listAndMap);
    }

    // Created lazily on first use
    private final Iterator<Map.Entry<Object, Object>> entryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = ListAndMap.access$getMap(this.owner).entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.pos;
        // The upper bound makes a list that has shrunk below pos count as exhausted, instead of
        // indexing past its end.
        return (i > 0 && i <= ListAndMap.access$getList(this.owner).size()) || entryIterator().hasNext();
    }

    // Map entries come first, then the list is walked from its end
    @Override // java.util.Iterator
    public final Object next() {
        // A list element that is not a Map.Entry fails this cast with ClassCastException.
        return (Map.Entry) (entryIterator().hasNext() ? entryIterator().next() : ListAndMap.access$getList(this.owner).get(--this.pos));
    }

    private ListAndMapIterator(ListAndMap listAndMap) {
        this.owner = listAndMap;
        this.pos = ListAndMap.access$getList(listAndMap).size();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
