/*
 * Serial descriptor for a set of one element type; the base class holds the element descriptor,
 * and this class reports the fixed name of Kotlin's HashSet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HashSetDescriptor extends SerialDescriptorBase {
    public HashSetDescriptor(@NotNull kotlinx.serialization.descriptors.SerialDescriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    @NotNull
    public String getSerialName() {
        return "kotlin.collections.HashSet";
    }
}
