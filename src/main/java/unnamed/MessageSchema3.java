/*
 * Operations a schema performs on message objects passed as Object: sizing, hashing, equality,
 * creation, merging from another message or a byte range, writing, initialization checks and
 * making a message immutable.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema3<T> {
    int getSerializedSize(Object message);

    int hashCode(Object message);

    Object newInstance();

    void mergeFrom(Object message, Object other);

    void mergeFrom(Object message, byte[] data, int position, int limit, DecodeContext context) throws IOException;

    void writeTo(Object message, Writer writer) throws IOException;

    boolean equals(Object message, Object other);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);
}
