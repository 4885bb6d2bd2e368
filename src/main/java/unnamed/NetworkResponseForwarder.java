/*
 * Adapts a zzni to RequestLogListener: each log event's five arguments go unchanged to the
 * delegate's zza method.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzni;

import java.util.List;
import java.util.Map;

public final class NetworkResponseForwarder implements RequestLogListener {
  private final zzni delegate;

  public NetworkResponseForwarder(zzni delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onLogEvent(String url, int statusCode, Throwable error,
      byte[] trafficStatsTag, Map<String, List<String>> headers) {
    delegate.zza(url, statusCode, error, trafficStatsTag, headers);
  }
}
