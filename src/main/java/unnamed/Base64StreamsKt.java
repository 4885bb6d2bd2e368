package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Extension-style helpers. The receiver is the first parameter, and a null receiver is reported
 * under the name "<this>".
 */
public class Base64StreamsKt {

    /**
     * Wraps this stream into a stream that decodes base64 data read from it using the specified [base64] encoding scheme.
     */
    @SinceVersion(version = "1.8")
    @StaticMarker
    @NonNull
    public static final InputStream decodingWith(@NonNull InputStream $this$decodingWith, @NonNull Base64Codec base64) {
        Intrinsics.checkNotNullParameter($this$decodingWith, "<this>");
        Intrinsics.checkNotNullParameter(base64, "base64");
        // The returned stream pulls raw base64 from the given stream and yields decoded bytes.
        return new Base64InputStream($this$decodingWith, base64);
    }

    /**
     * Wraps this stream into a stream that encodes all the bytes written to it using the specified [base64] encoding scheme
     * and writes the result into the original stream.
     */
    @SinceVersion(version = "1.8")
    @StaticMarker
    @NonNull
    public static final OutputStream encodingWith(@NonNull OutputStream $this$encodingWith, @NonNull Base64Codec base64) {
        Intrinsics.checkNotNullParameter($this$encodingWith, "<this>");
        Intrinsics.checkNotNullParameter(base64, "base64");
        // Bytes written to the returned stream are encoded and then passed on to the given stream.
        return new Base64OutputStream($this$encodingWith, base64);
    }
}
