/*
 * Turns strings into lowercase hex SHA-256 digests: hashString encodes the text as UTF-8, hash
 * runs one shared MessageDigest under a lock, and the digest bytes are hex-encoded. The digest is
 * created once at class load and reached through the INSTANCE singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

import java.nio.charset.Charset;
import java.security.MessageDigest;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Sha256Hasher {

    @NotNull
    public static final Sha256Hasher INSTANCE = new Sha256Hasher();

    @NotNull
    private static final String SHA_256 = "SHA-256";
    private static final MessageDigest digest;

    static {
        try {
            // If the algorithm is unavailable, the original exception escapes and class
            // initialization fails.
            digest = MessageDigest.getInstance(SHA_256);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private Sha256Hasher() {
    }

    private final byte[] hash(byte[] input) {
        MessageDigest messageDigest = digest;
        byte[] hashed;
        // MessageDigest is not thread-safe, so callers serialize on the single shared instance;
        // reset drops any state left by an earlier call that did not finish.
        synchronized (messageDigest) {
            messageDigest.reset();
            messageDigest.update(input);
            hashed = messageDigest.digest();
        }
        Intrinsics.checkNotNullExpressionValue(hashed, "digest(...)");
        return hashed;
    }

    @NotNull
    public final String hashString(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Each digest byte becomes two lowercase hex digits, high nibble first, so the text keeps
        // every bit of the digest.
        StringBuilder hexString = new StringBuilder();
        for (byte hashByte : hash(bytes)) {
            // Example: byte 0xA5 is -91; -91 >> 4 is -6, and -6 & 0xF is 10, giving 'a'; -91 & 0xF
            // is 5, giving '5'. The mask strips sign-extended bits.
            hexString.append("0123456789abcdef".charAt((hashByte >> 4) & 0xF));
            hexString.append("0123456789abcdef".charAt(hashByte & 0xF));
        }
        return hexString.toString();
    }

    // Rethrows the original failure unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
