/*
 * Tracks a length-prefixed vector inside a ByteBuffer, where an int length sits before fixed-size
 * elements, and computes element offsets from the data's start position.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BaseVector {
    protected ByteBuffer bb;
    private int element_size;
    private int length;
    private int vector;

    /**
     * Gives the byte offset of element i; for example, vector 100 with element_size 8 gives 116
     * for i = 2, and i is not checked against length.
     */
    public int __element(int i) {
        return this.vector + (i * this.element_size);
    }

    public void __reset(int vector, int element_size, ByteBuffer bb) {
        this.bb = bb;
        if (bb != null) {
            this.vector = vector;
            // the vector length is stored in the 4 bytes just before its data
            this.length = bb.getInt(vector - 4);
            this.element_size = element_size;
            return;
        }
        // A null buffer zeroes every field, which is how reset() clears the vector.
        this.vector = 0;
        this.length = 0;
        this.element_size = 0;
    }

    public int __vector() {
        return this.vector;
    }

    public int length() {
        return this.length;
    }

    public void reset() {
        __reset(0, 0, null);
    }
}
