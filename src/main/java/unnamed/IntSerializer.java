/*
 * Stateless singleton that writes and reads a Kotlin Int as a primitive through the encoder and
 * decoder. All callers share one descriptor named kotlin.Int.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ExperimentalApi5
public final class IntSerializer implements KSerializer {

    @NotNull
    public static final IntSerializer INSTANCE = new IntSerializer();

    @NotNull
    private final static SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", SingletonEvent.EventF.INSTANCE);

    private IntSerializer() {}

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The untyped overload unboxes through Number.intValue, so a non-Number value throws
        // ClassCastException, and a Long keeps only its low 32 bits; for example, 4294967297L is
        // written as 1.
        serialize(encoder, ((Number) value).intValue());
    }

    public void serialize(@NotNull Encoder encoder, int value) {
        // A null encoder fails here, before anything is written.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInt(value);
    }

    @Override
    @NotNull
    public Integer deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeInt();
    }

}
