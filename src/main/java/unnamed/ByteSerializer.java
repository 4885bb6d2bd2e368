/*
 * Singleton serializer that turns one byte into and out of the Encoder and Decoder2 interfaces,
 * described by a primitive descriptor named kotlin.Byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.jetbrains.annotations.NotNull;

@ExperimentalApi5
public final class ByteSerializer implements KSerializer {
    @NotNull
    public static final ByteSerializer INSTANCE = new ByteSerializer();

    @NotNull
    private static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", SingletonEvent.EventB.INSTANCE);

    /**
     * Private so that INSTANCE is the only object of this class.
     */
    private ByteSerializer() {
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @NotNull
    public Byte deserialize(@NotNull Decoder2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Byte.valueOf(decoder.decodeByte());
    }

    public void serialize(@NotNull Encoder encoder, byte value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The untyped overload casts to Number and narrows with byteValue, so an Integer 300 is
        // written as 44; a non-Number value throws ClassCastException.
        serialize(encoder, ((Number) value).byteValue());
    }
}
