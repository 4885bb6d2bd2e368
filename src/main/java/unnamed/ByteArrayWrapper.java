/*
 * Keeps a full byte array while handing the superclass a 25-byte copy of its start, which
 * copyOfRange zero-pads if shorter.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper extends ByteWrapper {
    private final byte[] data;

    public ByteArrayWrapper(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override // unnamed.ByteWrapper
    public final byte[] getData() {
        return this.data;
    }
}
