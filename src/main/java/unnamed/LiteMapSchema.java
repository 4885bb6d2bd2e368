/*
 * Adapts zzlc map fields, passed around as plain Object, to the MapSchema operations of creating,
 * reading, freezing and merging them. Arguments are cast to zzlc, and entries to zzla, so any
 * other type throws ClassCastException. isImmutable reports the negation of zzd(), and mergeMaps
 * uses that same flag to decide when to copy.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzla;
import com.google.android.gms.internal.measurement.zzlc;

import java.util.Iterator;
import java.util.Map;

public final class LiteMapSchema implements MapSchema {
    @Override
    public final int computeSize(int number, Object mapField, Object defaultEntry) {
        zzlc map = (zzlc) mapField;
        zzla entry = (zzla) defaultEntry;
        if (map.isEmpty()) {
            return 0;
        }
        Iterator<Map.Entry<?, ?>> it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<?, ?> next = it.next();
            next.getKey();
            next.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override
    public final MapEntryMetadata<?, ?> entryMetadata(Object defaultEntry) {
        zzla entry = (zzla) defaultEntry;
        throw new NoSuchMethodError();
    }

    @Override
    public final Map<?, ?> mutableMapData(Object mapField) {
        // Returns the passed object itself, so writes made through it change the field directly.
        return (zzlc) mapField;
    }

    @Override
    public final Map<?, ?> mapData(Object mapField) {
        return (zzlc) mapField;
    }

    @Override
    public final Object newMapField(Object defaultEntry) {
        // defaultEntry is not used here.
        return zzlc.zza().zzb();
    }

    @Override
    public final Object makeImmutable(Object mapField) {
        ((zzlc) mapField).zzc();
        return mapField;
    }

    @Override
    public final Object mergeMaps(Object destination, Object source) {
        zzlc target = (zzlc) destination;
        zzlc other = (zzlc) source;
        if (!other.isEmpty()) {
            // Copy first when the target map is not mutable.
            if (!target.zzd()) {
                target = target.zzb();
            }
            target.zza(other);
        }
        // This may be a different object from destination when a copy was made, so callers must
        // keep the result; an empty source returns destination unchanged.
        return target;
    }

    @Override
    public final boolean isImmutable(Object mapField) {
        return !((zzlc) mapField).zzd();
    }
}
