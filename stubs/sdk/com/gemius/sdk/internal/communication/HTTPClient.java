package com.gemius.sdk.internal.communication;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the audience-measurement SDK's HTTP client (the SDK's senders are vendored in
 * src/main/java, this class is not): a plain GET with the given headers; a reply of 400 or more
 * fails as an IOException, so the senders retry.
 */
public class HTTPClient {

    public interface ResponseListener {
        void onResponse(int code);
    }

    public void get(URL url, Map<String, String> headers, ResponseListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
            if (listener != null) {
                listener.onResponse(code);
            }
        } finally {
            connection.disconnect();
        }
    }
}
