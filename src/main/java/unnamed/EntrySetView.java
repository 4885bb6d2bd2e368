/*
 * Exposes a MapField's entries as a set. The base class gets the map with a null second argument,
 * and each call to iterator starts a fresh EntryIterator over the same map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * View of the map's entries as a set.
 */
public final class EntrySetView extends EntrySetBase {

    private final MapField map;

    private EntrySetView(MapField map) {
        super(map, null);
        this.map = map;
    }

    public EntrySetView(MapField map, SyntheticAccessor accessor) {
        this(map);
    }

    @Override
    public final Iterator<Map.Entry<Object, Object>> iterator() {
        return new EntryIterator(map, null);
    }

}
