package unnamed;

/**
 * Holds a pointer to some byte array, offset from its beginning.
 */
public final class ByteSlice {
    public final byte[] data;
    /**
     * Start index into data. It is not checked against the array length.
     */
    public final int offset;

    public ByteSlice(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
