/*
 * Receives the outcome of an HTTP call: a request with an IOException, or a response.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback2 {
    void onFailure(com.squareup.okhttp.j request, IOException e);

    void onResponse(com.squareup.okhttp.k response) throws IOException;
}
