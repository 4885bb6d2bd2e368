/*
 * Returns a fresh GetTopicsRequest.Builder from Android ad services on every call.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestBuilders {

    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
