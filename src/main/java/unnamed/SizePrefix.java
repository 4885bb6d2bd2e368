package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class SizePrefix {

    /**
     * Numeric value of the size prefix.
     *
     * @param _bb input buffer positioned at the start of the size prefix
     * @return size prefix value
     */
    public static int getSizePrefix(ByteBuffer _bb) {
        // Absolute read in the buffer's byte order; the buffer's position is not moved.
        return _bb.getInt(_bb.position());
    }

    /**
     * Returns a duplicate of the input ByteBuffer positioned past the 4-byte size prefix.
     *
     * @param _bb input ByteBuffer
     * @return new ByteBuffer sharing the input's content, positioned after the size prefix
     */
    public static ByteBuffer removeSizePrefix(ByteBuffer _bb) {
        // The duplicate shares content but has its own position, so the input buffer is left where
        // it was.
        ByteBuffer ret = _bb.duplicate();
        ((Buffer) ret).position(ret.position() + 4);
        return ret;
    }
}
