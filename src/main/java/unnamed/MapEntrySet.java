/*
 * Presents an ObjectMap as a set of key/value entries that keeps no state of its own. Each
 * operation casts its argument to Map.Entry and turns it into a get, put or remove on the wrapped
 * map, so changes made through either side show in the other; size and iteration come from the
 * map.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmq;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    private final ObjectMap map;

    private MapEntrySet(ObjectMap map) {
        this.map = map;
    }

    public MapEntrySet(ObjectMap map, zzmq marker) {
        this(map);
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An entry whose key already maps to an equal value is rejected with false; a key with a
        // different value is overwritten by put.
        if (!contains(entry)) {
            this.map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object storedValue = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // The == test matches two nulls or the same object, and equals is only called on a
        // non-null stored value.
        return storedValue == value || (storedValue != null && storedValue.equals(value));
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new EntryIterator(this.map, null);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
