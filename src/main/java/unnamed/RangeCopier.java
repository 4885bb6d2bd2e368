/*
 * Copies a slice of a byte array into a new array that is exactly length bytes long.
 */
package unnamed;

public final class RangeCopier implements RangeCopyStrategy {

    private RangeCopier() { }

    @Override
    public final byte[] copyRange(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        // System.arraycopy throws if offset or length fall outside the source; a length of zero
        // yields an empty array.
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    public RangeCopier(RangeCopierOwner rangeCopierOwner) {
        this();
    }
}
