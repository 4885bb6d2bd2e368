/*
 * Provides one shared OkHttp ResponseBody with a reported length of 0 and no media type. Its
 * private constructor leaves INSTANCE as the only object.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class EmptyResponseBody extends ResponseBody {

    @NotNull
    public static final EmptyResponseBody INSTANCE = new EmptyResponseBody();

    private EmptyResponseBody() {
    }

    @Override // okhttp3.ResponseBody
    public long contentLength() {
        return 0L;
    }

    @Override // okhttp3.ResponseBody
    @Nullable
    public MediaType contentType() {
        return null;
    }

    @Override // okhttp3.ResponseBody
    @NotNull
    public BufferedSource source() {
        // Each call constructs a new Buffer rather than sharing one across callers.
        return new Buffer();
    }
}
