/*
 * Adds to ProtoMessageOrBuilder a single getter that returns a protobuf ByteString value.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public interface ValueOrBuilder extends ProtoMessageOrBuilder {
    ByteString getValue();
}
