package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/**
 * Read access to a type URL and its value as raw bytes.
 */
public interface AnyOrBuilder2 extends
        ProtoMessageOrBuilder {

    /**
     * @return The typeUrl.
     */
    String getTypeUrl();
    /**
     * @return The bytes for typeUrl.
     */
    ByteString
    getTypeUrlBytes();

    /**
     * @return The value.
     */
    ByteString getValue();
}
