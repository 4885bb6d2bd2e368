/*
 * Describes a LinkedHashSet for kotlinx.serialization by wrapping the descriptor of its elements
 * and reporting a fixed serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * [serialDescriptor] for [LinkedHashSet].
 */
public final class LinkedHashSetDescriptor extends unnamed.SerialDescriptorBase {

    public LinkedHashSetDescriptor(@NonNull SerialDescriptor elementDesc) {
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
        super(elementDesc, null);
    }

    @NonNull
    public String getSerialName() {
        // Returned unchanged whatever element descriptor was given.
        return "kotlin.collections.LinkedHashSet";
    }
}
