package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Listener to be notified about the result of a request.
 */
@DownloadApiMarker
public interface ResponseListener {
    /**
     * @param error The failure that occurred, if any.
     */
    void onResponse(String id, int code, Throwable error, byte[] responseBody, Map<String, List<String>> headers);
}
