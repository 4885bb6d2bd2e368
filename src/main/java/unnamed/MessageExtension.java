/*
 * Marker interface that adds nothing to GeneratedMessageLite.d, the protobuf lite type it extends.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface MessageExtension extends GeneratedMessageLite.d {
}
