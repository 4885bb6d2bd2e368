/*
 * Generic operations for one message type T: writing to a WireWriter, merging from a byte range,
 * comparing, hashing, merging two messages, creating instances, sizing and checking
 * initialization.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {
    void writeTo(T message, WireWriter writer) throws IOException;

    void mergeFrom(T message, byte[] data, int offset, int length, final ParseContext extensionRegistry) throws IOException;

    void makeImmutable(T message);

    boolean equals(T message, T other);

    int hashCode(T message);

    void mergeMessages(T message, T other);

    T newInstance();

    int getSerializedSize(T message);

    boolean isInitialized(T message);
}
