/*
 * Forwards an untyped value, with the formats and hints unchanged, to the delegate Codec's convert
 * and returns its result.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzol;
import com.google.android.gms.internal.mlkit_vision_barcode.zztm;

public final class CodecWrapper {

    public final Codec delegate;

    public CodecWrapper(Codec delegate) {
        this.delegate = delegate;
    }

    public final zztm convert(Object value, int formats, zzol hints) {
        // The cast throws ClassCastException unless value is a zzfv or null.
        return delegate.convert((zzfv) value, formats, hints);
    }
}
