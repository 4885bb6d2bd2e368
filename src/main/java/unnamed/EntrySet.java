/*
 * Live Set view over a SortedEntryMap's entries. Every operation delegates to the backing map, so
 * changes through the set and changes to the map show up in both.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzgr;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    final SortedEntryMap map;

    public EntrySet(SortedEntryMap map, zzgr ignored) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        this.map.zze((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map, null);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
