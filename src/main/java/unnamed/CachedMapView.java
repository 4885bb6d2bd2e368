/*
 * Lazily builds the entry-set, key-set and values views of this map and keeps each one in a
 * transient field, so repeated calls return the same object. Subclasses supply only the entry set
 * through createEntrySet; entrySet and values are final, while keySet may still be overridden.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class CachedMapView extends AbstractMap {

    @MaybeNullable
    private transient Collection valuesCache;

    @MaybeNullable
    private transient Set entrySetCache;

    @MaybeNullable
    private transient Set keySetCache;

    /**
     * Called by entrySet only while the cached entry set is still null.
     */
    public abstract Set createEntrySet();

    @Override
    public final Set entrySet() {
        Set set = this.entrySetCache;
        if (set == null) {
            set = createEntrySet();
            this.entrySetCache = set;
        }
        return set;
    }

    @Override
    public Set keySet() {
        Set set = this.keySetCache;
        if (set == null) {
            set = new com.google.android.gms.internal.mlkit_vision_barcode.x(this);
            this.keySetCache = set;
        }
        return set;
    }

    @Override
    public final Collection values() {
        Collection collection = this.valuesCache;
        if (collection == null) {
            collection = new ValuesView(this);
            this.valuesCache = collection;
        }
        return collection;
    }
}
