/*
 * Singleton that turns a string into lowercase hex MD5. It encodes the input as UTF-8, hashes it,
 * and appends two hex digits per byte, giving 32 characters. It returns null only when MD5 is
 * unavailable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Hasher {
    @NonNull
    public static final Md5Hasher INSTANCE = new Md5Hasher();

    /**
     * The private constructor means INSTANCE is the only way to reach this class.
     */
    private Md5Hasher() {
    }

    @Nullable
    public final String getMd5Hash(@NonNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hashBytes = md.digest(bytes);
            StringBuilder hexString = new StringBuilder();
            int length = hashBytes.length;
            int i = 0;
            while (i < length) {
                byte b2 = hashBytes[i];
                i++;
                // Masking with 255 drops the sign, so byte -1 becomes ff, and OR 256 forces three
                // digits. For example, 0x0A gives "10a" and substring(1,3) keeps "0a" with its
                // leading zero.
                String hex = Integer.toHexString(b2 & 255 | 256);
                Intrinsics.checkNotNullExpressionValue(hex, "toHexString(...)");
                String substring = hex.substring(1, 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                hexString.append(substring);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException unused) {
            return null;
        }
    }
}
