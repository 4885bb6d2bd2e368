/*
 * Wraps a KSerializer so the same type can be written and read as possibly null. Serialize writes
 * a not-null mark and then delegates, or writes a null marker; deserialize reads that mark to
 * choose between delegating and decoding null. The descriptor wraps the inner one as nullable, and
 * equality and hash code depend only on the inner serializer.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ExperimentalApi5
public final class NullableSerializer<T> implements KSerializer<T> {
    @NotNull
    private final KSerializer<T> serializer;

    @NotNull
    private final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    public NullableSerializer(@NotNull KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        // Built once from the inner serializer's descriptor, so getDescriptor hands out the same
        // instance on every call.
        this.descriptor = new SerialDescriptorForNullable(serializer.getDescriptor());
    }

    @Override
    @Nullable
    public T deserialize(@NotNull Decoder2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The not-null mark must be read before the value, mirroring serialize, or the decoder
        // would read the marker as part of the value.
        return decoder.decodeNotNullMark()
                ? decoder.decodeSerializableValue(this.serializer)
                : (T) decoder.decodeNull();
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @Nullable T value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if (value != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.serializer, value);
        } else {
            encoder.encodeNull();
        }
    }

    @NotNull
    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * Two wrappers around equal inner serializers count as equal, matching hashCode, which also
     * uses only the inner serializer.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && NullableSerializer.class == obj.getClass()) {
            NullableSerializer<?> other = (NullableSerializer<?>) obj;
            return Intrinsics.areEqual(this.serializer, other.serializer);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }
}
