package unnamed;

import java.io.IOException;

/** Abstracts the bytes coming from a source for reading. */
public interface ByteSource2 {
    /**
     * Reads the next part of data from the source into the buffer.
     */
    int read(byte[] buffer, int offset, int count) throws IOException;
}
