package unnamed;

import java.io.IOException;

public interface MessageSchema4<T> {
    Object newInstance();

    /**
     * Makes all mutable fields within the given message immutable.
     */
    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void mergeFrom(Object targetMessage, Object extension);

    /**
     * Merges length bytes of data, read from position onward, into the existing message; throws
     * IOException when parsing fails.
     */
    void mergeFromBytes(Object message, byte[] data, int position, int length, ExtensionRegistry extensionRegistry) throws IOException;

    /**
     * Returns the serialized size of the message.
     */
    int getSerializedSize(Object message);

    /**
     * Checks two messages for equality.
     */
    boolean messagesEqual(Object first, Object second);
}
