/*
 * Serializes Boolean values through Encoder and Decoder as one shared instance. It describes
 * itself with a primitive descriptor named "kotlin.Boolean".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.annotation.NonNull;

@ExperimentalApi
public final class BooleanSerializer implements KSerializer2<Boolean> {

    @NonNull
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    @NonNull
    private static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", SingletonEvent.EventA.INSTANCE);

    private BooleanSerializer() {
    }

    @NonNull
    @Override
    public Boolean deserialize(@NonNull Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public void serialize(@NonNull Encoder encoder, Boolean value) {
        // Unboxes and delegates to the primitive overload, so the boxed value must be non-null.
        serialize(encoder, value.booleanValue());
    }

    public void serialize(@NonNull Encoder encoder, boolean value) {
        encoder.encodeBoolean(value);

    }

    @NonNull @Override public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
