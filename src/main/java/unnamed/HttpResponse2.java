package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse2 extends Closeable {
    @Nullable2
    public String error();

    @Nullable2
    public String contentType();

    /**
     * Declared non-null; opening the body stream may throw IOException.
     */
    @NonNull2
    public InputStream bodyByteStream() throws IOException;

    public boolean isSuccessful();
}
