/*
 * Gives a DFS traversal its neighbor function: each node is cast to CallableMemberDescriptor and
 * passed, with the stored useOriginal flag, to
 * DescriptorUtilsKt.accessor$DescriptorUtilsKt$lambda1.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public class DescriptorNeighbors implements DFS.Neighbors {
    private final boolean useOriginal;

    public DescriptorNeighbors(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public Iterable getNeighbors(Object o) {
        // Any node that is not a CallableMemberDescriptor fails here with a ClassCastException.
        return DescriptorUtilsKt.accessor$DescriptorUtilsKt$lambda1(this.useOriginal, (CallableMemberDescriptor) o);
    }
}
