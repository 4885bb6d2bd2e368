/*
 * Transformer that casts its input to zzjv and returns that object's zzcb result; any other input
 * type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjv;

public final class ProtoBytesExtractor implements Transformer {
    @Override // unnamed.Transformer
    public final Object transform(Object value) {
        return ((zzjv) value).zzcb();
    }
}
