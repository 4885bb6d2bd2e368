/*
 * Reads from a byte array while tracking a current read limit. pushLimit replaces that limit and
 * moves any bytes held back by the old limit back into the readable position.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzef;
import com.google.android.gms.internal.auth.zzei;
import com.google.android.gms.internal.auth.zzfa;

public final class CodedByteArrayReader extends zzei {
    private final byte[] buffer;
    private int bufferPos;
    private int currentLimit = Integer.MAX_VALUE;
    private int bufferSizeAfterLimit;

    /**
     * Only data is stored; the position starts at zero whatever offset is given.
     */
    public CodedByteArrayReader(byte[] data, int offset, int length, boolean immutable, zzef options) {
        super(null);
        this.buffer = data;
        this.bufferPos = 0;
    }

    /**
     * Example: bufferPos 10, bufferSizeAfterLimit 0, pushLimit(6) gives bufferSizeAfterLimit 4 and
     * bufferPos 6, returning the previous limit so a caller can restore it.
     */
    public final int pushLimit(int byteLimit) throws zzfa {
        int oldLimit = this.currentLimit;
        this.currentLimit = byteLimit;
        int newPos = this.bufferPos + this.bufferSizeAfterLimit;
        this.bufferPos = newPos;
        if (newPos > this.currentLimit) {
            this.bufferSizeAfterLimit = newPos - this.currentLimit;
            this.bufferPos = newPos - this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
        return oldLimit;
    }
}
