package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

/**
 * Describes a message type by its default instance, its syntax and whether it uses message-set
 * wire format.
 */
public interface MessageTypeInfo {
    /** Returns the default instance of the Message for this type. */
    MessageLite getDefaultInstance();

    /** Returns the syntax of the message. */
    ProtoSyntax getSyntax();

    /** Returns true if the message adheres to a message set wire serialization format. */
    boolean isMessageSetWireFormat();
}
