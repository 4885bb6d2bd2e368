/*
 * Static accessor that returns a serial descriptor's cached serial names by rejecting a null
 * descriptor and delegating to SerialDescriptorNames.cachedSerialNames. Its ERROR-level
 * deprecation makes any Kotlin call site fail to compile.
 */
package unnamed;

import java.util.Set;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class JsonSerialNamesKt {
    /**
     * Returns the cached serial names of this descriptor.
     *
     * @suppress
     */
    @SerialApi
    @Deprecated(level = DeprecationLevel.ERROR, message = "Should not be used")
    @NotNull
    public static final Set<String> jsonCachedSerialNames(@NotNull final SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return SerialDescriptorNames.cachedSerialNames(descriptor);
    }
}
