package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Persists the client metrics data. */
public interface ClientMetricsStore {
  /** Loads the stored log events dropped metrics. */
  ClientMetrics loadClientMetrics();

  /** Saves the log events dropped metrics. */
  void recordLogEventDropped(
      long minutesSinceLastFailedUpload, LogEventDropped.Reason reason, String logSource);

  /** Clears log event dropped metrics. */
  void resetClientMetrics();
}
