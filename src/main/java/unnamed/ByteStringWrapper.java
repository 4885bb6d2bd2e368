/*
 * Adapts a zzbb byte string to ByteSequence by passing size and single-byte reads at an index
 * straight to it.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;

public final class ByteStringWrapper implements ByteSequence {
    private final zzbb byteString;

    public ByteStringWrapper(zzbb byteString) {
        this.byteString = byteString;
    }

    @Override
    public final int size() {
        return this.byteString.size();
    }

    @Override
    public final byte byteAt(int i) {
        return this.byteString.zzj(i);
    }
}
