/*
 * Converts a UUID to and from a 16-byte big-endian array that holds the most significant 64 bits
 * followed by the least significant 64 bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

import java.nio.ByteBuffer;
import java.util.UUID;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public final class UuidByteConverter {
    @NotNull
    public static final byte[] convertUUIDToByte(@NotNull UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        ByteBuffer b = ByteBuffer.wrap(new byte[16]);
        b.putLong(uuid.getMostSignificantBits());
        b.putLong(uuid.getLeastSignificantBits());
        // array() returns the buffer's backing array, which is the 16-byte array allocated above.
        byte[] byteArray = b.array();
        Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.array()");
        return byteArray;
    }

    @NotNull
    public static final UUID convertByteToUUID(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Reads only the first 16 bytes, so extra bytes are ignored, and fewer than 16 bytes cause
        // a BufferUnderflowException.
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        long high = byteBuffer.getLong();
        long low = byteBuffer.getLong();
        return new UUID(high, low);
    }


}
