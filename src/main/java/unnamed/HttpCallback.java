/*
 * Callback for an HTTP call that receives either the I/O failure or the response.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.NonNull;

public interface HttpCallback {
    void onFailure(@NonNull HttpCall call, @NonNull IOException exception);

    void onResponse(@NonNull HttpCall call, @NonNull okhttp3.Response response) throws IOException;
}
