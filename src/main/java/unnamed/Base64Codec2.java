/*
 * Base64-encodes text and decodes it back using java.util.Base64's basic encoder and decoder,
 * turning text into bytes and back through one charset fixed at class load. encode applies the
 * charset first and then Base64, and decode reverses both steps. Both methods ignore their flags
 * argument.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.nio.charset.Charset;
import java.util.Base64;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Base64 codec backed by [java.util.Base64] that converts text using UTF-8 when it is supported,
 * else the default charset.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Base64Codec2 implements StringCodec {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final String UTF_8 = "UTF-8";
    /**
     * Resolved once at class load, and both directions share it, so text round-trips whenever the
     * charset can represent it.
     */
    private static final Charset DEFAULT_CHARSET = Charset.isSupported(UTF_8) ? Charset.forName(UTF_8) : Charset.defaultCharset();

    @NotNull
    @Override
    public String decode(@NotNull String encodedData, int flags) {
        Intrinsics.checkNotNullParameter(encodedData, "encodedData");
        // The basic decoder throws IllegalArgumentException on any character outside the Base64
        // alphabet, line breaks included, so wrapped input is rejected.
        byte[] byteArray = Base64.getDecoder().decode(encodedData);
        Intrinsics.checkNotNull(byteArray);
        Charset charset = DEFAULT_CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "DEFAULT_CHARSET");
        return new String(byteArray, charset);
    }

    @NotNull
    @Override
    public String encode(@NotNull String decodedData, int flags) {
        Intrinsics.checkNotNullParameter(decodedData, "decodedData");
        Charset charset = DEFAULT_CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "DEFAULT_CHARSET");
        byte[] bytes = decodedData.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The output is padded and has no line breaks; for example "hi" gives bytes 0x68 0x69,
        // which encode to "aGk=".
        String encodeToString = Base64.getEncoder().encodeToString(bytes);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
