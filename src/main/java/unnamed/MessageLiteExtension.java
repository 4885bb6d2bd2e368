/*
 * Gives the protobuf extendable message-or-builder contract a local name and adds no members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface MessageLiteExtension extends GeneratedMessageLite.ExtendableMessageOrBuilder {

}
