package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A {@link ResponseHandler} that delegate calls to another {@link ResponseHandler} and record
 * network metrics.
 *
 * @param <T> The generic type of response object.
 */
public class MetricsResponseHandler<T> implements ResponseHandler<T> {

  /**
   * A handler to delegate call, The return value of {@link
   * ResponseHandler#handleResponse} is based on the return value of this
   * responseHandlerDelegate.
   */
  private final ResponseHandler<? extends T> responseHandlerDelegate;

  /** A {@link Timer} to measure the duration of the Http response handling. */
  private final Timer timer;

  /**
   * Receives the response metrics. It is built before the delegate runs.
   */
  private final NetworkMetricBuilder networkMetricBuilder;

  public MetricsResponseHandler(
      ResponseHandler<? extends T> responseHandlerDelegate,
      Timer timer,
      NetworkMetricBuilder networkMetricBuilder) {
    this.responseHandlerDelegate = responseHandlerDelegate;
    this.timer = timer;
    this.networkMetricBuilder = networkMetricBuilder;
  }

  @Override
  public T handleResponse(HttpResponse response) throws IOException {
    // The timer is read when handling starts, so the duration excludes the delegate's own
    // processing.
    networkMetricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
    networkMetricBuilder.setHttpResponseCode(response.getStatusLine().getStatusCode());
    // A null result means the length is unknown, and payload bytes are then left unset.
    Long responsePayloadSize = NetworkMetricLogger.getApacheHttpMessageContentLength(response);
    if (responsePayloadSize != null) {
      networkMetricBuilder.setResponsePayloadBytes(responsePayloadSize);
    }
    String contentType = NetworkMetricLogger.getApacheHttpResponseContentType(response);
    if (contentType != null) {
      networkMetricBuilder.setResponseContentType(contentType);
    }
    // Built before delegating, so the metric is recorded even if the delegate throws.
    networkMetricBuilder.build();
    // The delegate's result and exceptions pass through unchanged.
    return responseHandlerDelegate.handleResponse(response);
  }
}
