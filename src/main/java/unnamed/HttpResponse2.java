/*
 * Models an HTTP response as a closeable handle that gives its success state, optional error text,
 * optional content type and body bytes.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface HttpResponse2 extends Closeable {
    @Nullable
    public String error();

    @Nullable
    public String contentType();

    /**
     * Reading the body can fail with IOException.
     */
    @NonNull
    public InputStream bodyByteStream() throws IOException;

    public boolean isSuccessful();
}
