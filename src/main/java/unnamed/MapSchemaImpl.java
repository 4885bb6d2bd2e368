/*
 * Implements the map schema over zzke maps, where zzd() returning false marks a map as immutable.
 * Merging, views, creation, freezing and sizing of empty maps work, while sizing a non-empty map
 * and reading entry metadata throw NoSuchMethodError.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzkc;
import com.google.android.gms.internal.vision.zzke;

import java.util.Iterator;
import java.util.Map;

public final class MapSchemaImpl implements MapSchema {
    @Override
    public final Object mergeMaps(Object destination, Object source) {
        zzke destinationMap = (zzke) destination;
        zzke sourceMap = (zzke) source;
        // An empty source returns destination untouched, even if it is immutable; otherwise an
        // immutable destination is replaced by zzb()'s result before zza merges, so callers must
        // keep the returned map.
        if (!sourceMap.isEmpty()) {
            if (!destinationMap.zzd()) {
                destinationMap = destinationMap.zzb();
            }
            destinationMap.zza(sourceMap);
        }
        return destinationMap;
    }

    @Override
    public final int computeSize(int fieldNumber, Object mapField, Object metadata) {
        zzke map = (zzke) mapField;
        zzkc entryMetadata = (zzkc) metadata;
        // Only empty maps can be sized: a map with one entry reaches the throw below.
        if (map.isEmpty()) {
            return 0;
        }
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return 0;
        }
        Map.Entry entry = (Map.Entry) it.next();
        entry.getKey();
        entry.getValue();
        // Sizing of non-empty maps is not supported.
        throw new NoSuchMethodError();
    }

    @Override
    public final Map<?, ?> asMap(Object mapField) {
        return (zzke) mapField;
    }

    @Override
    public final MapEntryMetadata<?, ?> forMapMetadata(Object metadata) {
        zzkc entryMetadata = (zzkc) metadata;
        throw new NoSuchMethodError();
    }

    @Override
    public final Object newMapData(Object prototype) {
        // The prototype is ignored and every call builds from zzke.zza().
        return zzke.zza().zzb();
    }

    @Override
    public final Map<?, ?> asReadOnlyMap(Object mapField) {
        return (zzke) mapField;
    }

    @Override
    public final boolean isImmutable(Object mapField) {
        return !((zzke) mapField).zzd();
    }

    @Override
    public final Object makeImmutable(Object mapField) {
        ((zzke) mapField).zzc();
        // The same instance is returned after zzc(), so callers can keep their existing reference.
        return mapField;
    }
}
