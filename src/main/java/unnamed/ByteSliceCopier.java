/*
 * Byte transform that returns a copy of one slice of its input.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSliceCopier implements ByteTransform {

    private ByteSliceCopier() {
    }

    public ByteSliceCopier(AccessMarker marker) {
        this();
    }

    @Override
    public final byte[] transform(byte[] bytes, int offset, int length) {
        // Copies the bytes from offset up to offset+length-1; for example, offset 2 and length 3
        // copies bytes 2, 3 and 4.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }
}
