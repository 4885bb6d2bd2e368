/*
 * Posts a JSON array to a URL read from the injected settings and reports the outcome to a queue
 * manager. Each run either calls onRequestSuccess or calls scheduleRetry and increments
 * attemptCount. That count sets the timeout for the next send.
 */
package unnamed;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONArray;
import javax.inject.Provider;

public final class JsonPostTask implements Operation {

  @TestOnly public Provider<ConnectionSettings> configProvider;
  @TestOnly public HttpClient httpClient;
  @TestOnly public UZQueueManager callback;
  public JSONArray payload;
  public long timestamp = 0;
  /**
   * Starts at 1, so the first send uses the attempt-1 timeout; it goes up after every scheduled
   * retry.
   */
  public int attemptCount = 1;

  @Override
  public final void setTimestamp(long l) {
    this.timestamp = l;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final void run() {
    try {
      String str = configProvider.get().url;
            // A null URL counts as a failed attempt, not an error.
            if (str == null) {
                callback.scheduleRetry(this, "URL is null!");
                this.attemptCount++;
                return;
            }
            HashMap<String,String> headers = new HashMap<String,String>();
            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/json");
            headers.put("DD-API-KEY", "<DATADOG_CLIENT_TOKEN>");
            // The length is the UTF-8 byte count of the serialized payload; for example, [1,2]
            // gives 5.
            headers.put("Content-Length", String.valueOf(this.payload.toString().getBytes(StandardCharsets.UTF_8).length));
            HttpClient httpClient = this.httpClient;
            URI url = new URI(str);
            String str2 = this.payload.toString();
            int timeout = HttpClient.timeoutForAttempt(this.attemptCount);
            headers.put("Content-type", "application/json");
            HttpClient.HttpResponse2 httpResponse2 = httpClient.send(url, "POST", headers, str2.getBytes(), timeout);
            if (!httpResponse2.success) {
                String body = httpResponse2.getBody();
                callback.scheduleRetry(this, body);
                this.attemptCount++;
            } else {
                callback.onRequestSuccess(this);
            }
    } catch (Exception e) {
      // Any exception, such as a malformed URI or a provider failure, is passed on as the retry
      // reason through its toString.
      String obj = e.toString();
      callback.scheduleRetry(this, obj);
      int i = this.attemptCount;
      this.attemptCount = i + 1;
    }
  }

  @Override
  public final long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final String getDescription() {
    return this.toString() + " (attempt #" + this.attemptCount + ")";
  }

  @Override
  public final boolean isFinished() {
    return false;
  }
}
