/*
 * Predicates that classify serialization descriptors; each first requires the descriptor to be
 * inline, then compares it with a known descriptor or set.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class JsonDescriptorsKt {

    /**
     * Built once from the built-in serializers of four companion types; membership depends on
     * descriptor equality.
     */
    @NonNull
    private static final Set<kotlinx.serialization.descriptors.a> unsignedNumberDescriptors = SetsKt.setOf(new kotlinx.serialization.descriptors.a[]{BuiltinSerializersKt.serializer(tsg.Companion).getDescriptor(), BuiltinSerializersKt.serializer(itg.Companion).getDescriptor(), BuiltinSerializersKt.serializer(bsg.Companion).getDescriptor(), BuiltinSerializersKt.serializer(sug.Companion).getDescriptor()});

    public static final boolean isUnquotedLiteral(@NonNull kotlinx.serialization.descriptors.a descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // The isInline check runs first and short-circuits, so a non-inline descriptor gives false
        // without the comparison running.
        return descriptor.isInline() && Intrinsics.areEqual(descriptor, kp7.getJsonUnquotedLiteralDescriptor());
    }

    public static final boolean isUnsignedNumber(@NonNull kotlinx.serialization.descriptors.a descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return descriptor.isInline() && unsignedNumberDescriptors.contains(descriptor);
    }
}
