/*
 * A serial format that turns values into byte arrays and back, each direction driven by a
 * serializer or deserializer that the caller passes in.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ByteArrayCodec extends SerialFormat {

    @NonNull
    public <T> byte[] encodeToByteArray(
            @NonNull EncodingStrategy<? super T> serializer,
            T value
    );

    public <T> T decodeFromByteArray(
            @NonNull Deserializer<? extends T> deserializer,
            @NonNull byte[] bytes
    );
}
