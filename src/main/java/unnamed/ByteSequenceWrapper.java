/*
 * Adapts a wrapped byte sequence to ByteAccessor by forwarding size and byteAt straight to the
 * wrapped object's zza methods.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

public final class ByteSequenceWrapper implements ByteAccessor {
    private final zzht bytes;

    @Override
    public final int size() {
        return this.bytes.zza();
    }

    public ByteSequenceWrapper(zzht byteSequence) {
        this.bytes = byteSequence;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes.zza(i);
    }
}
