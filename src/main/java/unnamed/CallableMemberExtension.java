/*
 * Combines a Kotlin reflection callable-member descriptor with ProtoDeserializationSource in one
 * type and adds no members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface CallableMemberExtension extends CallableMemberDescriptor, ProtoDeserializationSource {
}
