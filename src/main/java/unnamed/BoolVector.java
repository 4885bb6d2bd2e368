/*
 * Boolean view over a ByteBuffer-backed vector: elements are one byte wide, and any nonzero byte
 * reads as true.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BoolVector extends BaseVector {
    public BoolVector __assign(int i, ByteBuffer byteBuffer) {
        __reset(i, 1, byteBuffer);
        return this;
    }

    public boolean get(int i) {
        return this.bb.get(__element(i)) != 0;
    }
}
