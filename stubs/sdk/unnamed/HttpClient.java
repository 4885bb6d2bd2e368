package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the SDK's plain HTTP
 * client (HttpURLConnection), with its retry timing: the timeout grows with the attempt and the
 * retry delay doubles with each retry.
 */
public class HttpClient {

    public static final class HttpResponse2 {
        public final boolean success;
        public final int statusCode;
        public final String body;

        public HttpResponse2(boolean success, int statusCode, String body) {
            this.success = success;
            this.statusCode = statusCode;
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }

    /** 10 s for the first attempt, 10 s more for each further one, at most 60 s. */
    public static int timeoutForAttempt(int attempt) {
        return Math.min(60000, 10000 * Math.max(1, attempt));
    }

    /** 1 s before the first retry, doubling with each one. */
    public static long getBackoffDelay(int retryCount) {
        return 1000L << Math.min(10, Math.max(0, retryCount - 1));
    }

    public HttpResponse2 send(URI uri, String method, Map<String, String> headers, byte[] body, int timeoutMs) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                }
            }
            return new HttpResponse2(status >= 200 && status < 300, status, text.toString(StandardCharsets.UTF_8.name()));
        } finally {
            connection.disconnect();
        }
    }
}
