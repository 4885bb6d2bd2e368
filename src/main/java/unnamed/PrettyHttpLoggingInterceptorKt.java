/*
 * Turns OkHttp request and response bodies into text for logging. Both bodyAsString overloads take
 * the charset from the content type with a UTF-8 fallback, return a fixed marker for form-data,
 * and pass JSON through prettify. The public access$ methods only forward to the private
 * overloads.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

@SourceDebugExtension("SMAP\nPrettyHttpLoggingInterceptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PrettyHttpLoggingInterceptor.kt\ncom/horizon/android/core/networking/PrettyHttpLoggingInterceptorKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,195:1\n1#2:196\n*E\n")
public final class PrettyHttpLoggingInterceptorKt {
    /**
     * Spaces added per nesting level in prettify.
     */
    private static final int TAB_SIZE = 2;

    public static final String access$bodyAsString(okhttp3.Request request) throws IOException {
        return bodyAsString(request);
    }

    /**
     * Gives null for a missing body or a declared length of zero; an unknown length, reported as
     * -1, still goes on to be read.
     */
    private static final String bodyAsString(okhttp3.Response response) throws IOException {
        okhttp3.ResponseBody responseBody = response.body();
        if(responseBody == null) {
            return null;
        }
        long contentLength = responseBody.contentLength();
        okhttp3.MediaType mediaType = responseBody.contentType();
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : null;
        if(charset == null) {
            charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        }
        if(contentLength == 0L) {
            return null;
        }
        if(isBinaryData(mediaType)) {
            return "<BINARY DATA>";
        }
        // Buffers the whole body without consuming it: the source's buffer is only read through
        // clones, so whoever reads the response later still gets every byte.
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        if(StringsKt.equals("gzip", response.headers().get("Content-Encoding"), true)) {
            // Decompresses from a clone into a fresh buffer, leaving the compressed bytes in the
            // source's buffer.
            GzipSource gzipSource = new GzipSource(buffer.clone());
            try {
                buffer = new Buffer();
                buffer.writeAll(gzipSource);
            } catch(Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(gzipSource, e);
                }
            }
            CloseableKt.closeFinally(gzipSource, null);
        }
        String string = buffer.clone().readString(charset);
        return isJsonData(mediaType) ? prettify(string) : string;
    }

    public static final String access$bodyAsString(okhttp3.Response response) throws IOException {
        return bodyAsString(response);
    }

    /**
     * Writes the request body into a new buffer, so unlike the response path there is no
     * zero-length check and no gzip decoding.
     */
    private static final String bodyAsString(okhttp3.Request request) throws IOException {
        okhttp3.RequestBody body = request.body();
        if(body == null) {
            return null;
        }
        okhttp3.MediaType contentType = body.contentType();
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
        if(charset == null) {
            charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        }
        if(isBinaryData(contentType)) {
            return "<BINARY DATA>";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        String readString = buffer.readString(charset);
        return isJsonData(contentType) ? prettify(readString) : readString;
    }

    /**
     * True only for the subtype form-data, as in multipart/form-data; a null type gives false.
     */
    private static final boolean isBinaryData(okhttp3.MediaType mediaType) {
        return Intrinsics.areEqual(mediaType != null ? mediaType.subtype() : null, "form-data");
    }

    /**
     * Matches the subtype json exactly, so application/json qualifies and a null type does not.
     */
    private static final boolean isJsonData(okhttp3.MediaType mediaType) {
        return Intrinsics.areEqual(mediaType != null ? mediaType.subtype() : null, "json");
    }

    private static final void newLine(StringBuilder sb, int indent) {
        sb.append('\n');
        for(int i2 = 0; i2 < indent; i2++) {
            sb.append(" ");
        }
    }

    /**
     * Breaks the line after opening brackets and commas and before closing brackets, shifting the
     * indent by TAB_SIZE at each bracket. Every double quote, escaped or not, flips the in-string
     * flag, which suppresses only the breaks; brackets inside strings still shift the indent.
     * Existing whitespace is copied as is.
     */
    @NonNull
    public static final String prettify(@NonNull String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        StringBuilder sb = new StringBuilder();
        char[] charArray = string.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        boolean inString = false;
        int indent = 0;
        for(char c : charArray) {
            if(c == '{' || c == '[') {
                indent += TAB_SIZE;
                sb.append(c);
                if(!inString) {
                    newLine(sb, indent);
                }
            } else if(c == '\"') {
                inString = !inString;
                sb.append(c);
            } else if(c == ',') {
                sb.append(c);
                if(!inString) {
                    newLine(sb, indent);
                }
            } else if(c == '}' || c == ']') {
                // For {"a":[1,2]} the output is { then "a":[ at two spaces, 1, and 2 at four, ] at
                // two, and } at column zero.
                indent -= TAB_SIZE;
                if(!inString) {
                    newLine(sb, indent);
                }
                sb.append(c);
            } else {
                sb.append(c);
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
