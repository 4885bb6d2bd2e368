/*
 * Computes SHA-1 or SHA-256 digests of a string's UTF-8 bytes and returns them as lowercase
 * hexadecimal text. Each public method checks its receiver argument and delegates to one private
 * helper. That helper rethrows any failure unchecked through sneakyThrow.
 */
package unnamed;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nHashUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HashUtils.kt\ncom/horizon/android/core/base/utils/HashUtilsKt\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,34:1\n13316#2,2:35\n*S KotlinDebug\n*F\n+ 1 HashUtils.kt\ncom/horizon/android/core/base/utils/HashUtilsKt\n*L\n23#1:35,2\n*E\n")
public final class HashUtilsKt {
    private static final String hashString(String algorithm, String str) {
        try {
            // getInstance throws NoSuchAlgorithmException for an unknown name, and the catch below
            // rethrows it without wrapping.
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");

            byte[] hashBytes = digest.digest(bytes);
            StringBuilder hexString = new StringBuilder(hashBytes.length * 2);

            Intrinsics.checkNotNull(hashBytes);
            // Each byte becomes two hex characters, high nibble first, and the & 0xF masks off
            // sign extension: byte -1 (0xFF) gives "ff". SHA-256's 32 bytes yield 64 characters.
            for (byte hashByte : hashBytes) {
                String hexDigits = "0123456789abcdef";
                hexString.append(hexDigits.charAt((hashByte >> 4) & 0xF));
                hexString.append(hexDigits.charAt(hashByte & 0xF));
            }

            String stringBuilder = hexString.toString();

            Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
            return stringBuilder;
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw exists only to satisfy the compiler's flow
            // checks.
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    public static final String sha1(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return hashString("SHA-1", str);
    }

    @NotNull
    public static final String sha256(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return hashString("SHA-256", str);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
