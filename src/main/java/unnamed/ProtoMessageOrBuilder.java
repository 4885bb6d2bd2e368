/*
 * Exposes a message's default instance and whether it is initialized.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public interface ProtoMessageOrBuilder {
    MessageLite getDefaultInstanceForType();
    boolean isInitialized();
}
