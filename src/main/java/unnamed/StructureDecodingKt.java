/*
 * Decodes one structure by opening it on the decoder with beginStructure, letting block read from
 * the returned StructureDecoder, then calling endStructure before returning block's result;
 * endStructure is skipped if block throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StructureDecodingKt {
    public static final <T> T decodeStructure(@NotNull Decoder2 decoder2, @NotNull SerialDescriptor descriptor, @NotNull UnaryFunction2<? super StructureDecoder, ? extends T> block) {
        Intrinsics.checkNotNullParameter(decoder2, "<this>");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(block, "block");
        StructureDecoder structureDecoder = decoder2.beginStructure(descriptor);
        T result = block.invoke(structureDecoder);
        structureDecoder.endStructure(descriptor);
        return result;
    }
}
