/*
 * Posts a JSON click-stream payload to a URL as one retryable, persistable queue operation,
 * reporting each outcome to the UZQueueManager from callbackHolder. The body is gzip-compressed
 * when possible and otherwise sent raw. A failed response or thrown exception leads to
 * scheduleRetry followed by an attempt-count increase, and a success leads to onRequestSuccess.
 * payload, url, httpClient and callbackHolder must be set before send runs.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import javax.inject.Provider;

public final class ClickStreamPostOperation implements Operation {
    public JSONObject payload;
    public String url;
    public long timestamp;
    public String taskName;
    /**
     * Starts at 1 and grows by one per failed send; it selects the request timeout and appears in
     * describe.
     */
    public int attemptCount = 1;
    @TestOnly
    public HttpClient httpClient;

    @TestOnly
    public Provider<UZQueueManager> callbackHolder;

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean canRetry() {
        return true;
    }

    @Override
    public final void send() {
        try {
            HttpClient.HttpResponse2 response;
            HashMap headers = new HashMap();
            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/json");
            String json = this.payload.toString();
            // Empty marks a failed compression: a successful gzip stream always contains header
            // bytes, so length 0 routes to the uncompressed branch.
            byte[] compressed = new byte[0];
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(json.length());
                GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream);
                gzipStream.write(json.getBytes());
                gzipStream.close();
                compressed = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
            } catch (Exception ignored) {
                // Falls back to sending the uncompressed body
            }
            if (compressed.length > 0) {
                headers.put("Content-Encoding", "gzip");
                headers.put("Content-Length", compressed.length + "");
                HttpClient httpClient = this.httpClient;
                URI uri = new URI(this.url);
                int timeout = HttpClient.timeoutForAttempt(this.attemptCount);
                headers.put("Content-type", "application/json");
                response = httpClient.request(uri, "POST", headers, compressed, timeout);
            } else {
                // Content-Length here is the UTF-8 byte count of the JSON text, serialized again
                // from payload.
                headers.put("Content-Length", String.valueOf(this.payload.toString().getBytes("UTF-8").length));
                headers.put("Content-type", "application/json");
                response = this.httpClient.request(new URI(this.url), "POST", headers, this.payload.toString().getBytes(), HttpClient.timeoutForAttempt(this.attemptCount));
            }
            // A failed response is not thrown; it goes to scheduleRetry with its message, and
            // attemptCount rises only after that call, so the queue manager sees the number of the
            // attempt that failed.
            if (response.failed) {
                String message = response.message();
                UZQueueManager queueManager = this.callbackHolder.get();
                queueManager.scheduleRetry(this, message);
                this.attemptCount++;
                return;
            }
            this.callbackHolder.get().onRequestSuccess(this);
        } catch (Exception e) {
            String message = e.toString();
            UZQueueManager queueManager = this.callbackHolder.get();
            queueManager.scheduleRetry(this, message);
            this.attemptCount++;
        }
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String describe() {
        String task = this.taskName;
        if (task != null) {
            return "ClickStreamPostOperation task=".concat(task) + " (attempt #" + this.attemptCount + ")";
        }
        return toString() + " (attempt #" + this.attemptCount + ")";
    }

    @Override
    public final boolean isPersistable() {
        return true;
    }
}
