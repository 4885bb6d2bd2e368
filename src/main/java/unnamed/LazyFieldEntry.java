/*
 * Presents a map entry whose stored value is a zzki as a Map.Entry with Object values. The key is
 * read straight from the wrapped entry. getValue returns null when the stored value is null and
 * otherwise returns the result of zzki.zza(). setValue accepts only zzli instances and forwards
 * them to the stored value's zza. getLazyField returns the stored zzki itself.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzki;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzli;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {

    private Map.Entry<K, zzki> entry;

    private LazyFieldEntry(Map.Entry<K, zzki> entry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        zzki value = this.entry.getValue();
        // A null stored value is reported as null without calling zza.
        if (value == null) {
            return null;
        }
        return zzki.zza();
    }

    @Override
    public final Object setValue(Object value) {
        // Any value that is not a zzli is rejected before the wrapped entry is touched.
        if (!(value instanceof zzli)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        return this.entry.getValue().zza((zzli) value);
    }

    public final zzki getLazyField() {
        return this.entry.getValue();
    }

    public LazyFieldEntry(Map.Entry entry, zzkk accessMarker) {
        this((Map.Entry<K, zzki>) entry);
    }
}
