/*
 * Serial descriptor for a HashMap: after null checks, it hands the key and value descriptors to
 * the map-like base under the serial name kotlin.collections.HashMap.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class HashMapDescriptor extends MapLikeDescriptor {
    public HashMapDescriptor(@NonNull SerialDescriptor keyDesc, @NonNull SerialDescriptor valueDesc) {
        Intrinsics.checkNotNullParameter(keyDesc, "keyDesc");
        Intrinsics.checkNotNullParameter(valueDesc, "valueDesc");
        super("kotlin.collections.HashMap", keyDesc, valueDesc, null);
    }
}
