/*
 * A MemberReference that also exposes an EffectiveDescriptor through getEffectiveDescriptor.
 */
package unnamed;

public interface EffectiveDescriptorProvider extends MemberReference {
    EffectiveDescriptor getEffectiveDescriptor();
}
