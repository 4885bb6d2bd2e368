/*
 * Describes a protobuf message: default instance, syntax and MessageSet format.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

@ProtoGenerated
public interface ProtoMessageInfo {
    com.google.protobuf.MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
