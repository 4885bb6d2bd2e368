package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the SDK's plain HTTP
 * client (HttpURLConnection), with its retry timing: the timeout grows with the attempt and the
 * retry delay doubles with each retry; the request queue's calls run on a thread of their own and answer
 * through a {@link ResultCallback} on the main thread.
 */
public class HttpClient {

    public static final class HttpResponse2 {
        public final boolean success;
        public final int statusCode;
        public final String body;
        public Map<String, List<String>> headers = new java.util.HashMap<>();

        public HttpResponse2(boolean success, int statusCode, String body) {
            this.success = success;
            this.statusCode = statusCode;
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }

    /** The answer to an asynchronous call: a 2xx response, or the status (0 without one) and the error. */
    public interface ResultCallback {
        void onSuccess(HttpResponse2 result);

        void onError(int statusCode, Exception e);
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
            HttpResponse2 response = new HttpResponse2(status >= 200 && status < 300, status, text.toString(StandardCharsets.UTF_8.name()));
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    response.headers.put(header.getKey(), header.getValue());
                }
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }

    /** GET on a thread of its own (the connection keeps its default caching). */
    public void send(URI uri, ResultCallback callback, boolean useCache) {
        sendAsync(uri, "GET", null, null, callback, useCache);
    }

    /** POST of the parameters as a form, with the headers, on a thread of its own. */
    public void send(URI uri, Map<String, String> headers, Map<String, String> parameters, ResultCallback callback, boolean useCache) {
        StringBuilder form = new StringBuilder();
        if (parameters != null) {
            for (Map.Entry<String, String> p : parameters.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(java.net.URLEncoder.encode(p.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(java.net.URLEncoder.encode(String.valueOf(p.getValue()), StandardCharsets.UTF_8));
            }
        }
        java.util.HashMap<String, String> all = new java.util.HashMap<>();
        if (headers != null) {
            all.putAll(headers);
        }
        all.put("Content-Type", "application/x-www-form-urlencoded");
        sendAsync(uri, "POST", all, form.toString().getBytes(StandardCharsets.UTF_8), callback, useCache);
    }

    private void sendAsync(URI uri, String method, Map<String, String> headers, byte[] body, ResultCallback callback, boolean useCache) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            HttpResponse2 response;
            try {
                response = send(uri, method, headers, body, timeoutForAttempt(1));
            } catch (Exception e) {
                main.post(() -> callback.onError(0, e));
                return;
            }
            if (response.success) {
                main.post(() -> callback.onSuccess(response));
            } else {
                main.post(() -> callback.onError(response.statusCode, new java.io.IOException("HTTP " + response.statusCode)));
            }
        }, "HttpClient").start();
    }
}
