/*
 * Serializer for Kotlin's Nothing type, which has no values: it exposes a shared descriptor, and
 * both directions throw SerializationException after checking their arguments are non-null. A
 * single instance is created in the static block.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

@ExperimentalApi5
public final class NothingSerializer implements KSerializer {
    @NonNull
    public static final NothingSerializer INSTANCE;
    @NonNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new NothingSerializer();
        // The descriptor comes from oqa.INSTANCE and is returned by every call to getDescriptor.
        descriptor = oqa.INSTANCE;
    }

    private NothingSerializer() {
        super();
    }

    @Override
    @NonNull
    public SerialDescriptor getDescriptor() {
        return NothingSerializer.descriptor;
    }

    @Override
    @NonNull
    public Void deserialize(@NonNull final Decoder2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // Bridges the untyped interface method; an argument that is not a Void fails the cast with
        // ClassCastException.
        serialize(encoder, (Void) value);
    }

    public void serialize(@NonNull final Encoder encoder, @NonNull final Void value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
