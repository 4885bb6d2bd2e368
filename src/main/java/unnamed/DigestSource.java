package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * Source of data that is fed into message digests.
 */
public interface DigestSource {

    /**
     * Updates the given digests with data provided by this source.
     *
     * @throws IOException Thrown if fails reading the data from source.
     */
    void updateDigests(MessageDigest[] digests, long size, int chunkSize) throws IOException;

    /** Returns the size of this source. */
    long size();
}
