/*
 * Reads 4-byte float elements from a ByteBuffer-backed vector: __assign positions it, and get(j)
 * reads at __element(j).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatVector extends BaseVector {
    public FloatVector __assign(int _i, ByteBuffer _bb) {
        __reset(_i, 4, _bb);
        return this;
    }

    public float get(int j) {
        return bb.getFloat(__element(j));
    }
}
