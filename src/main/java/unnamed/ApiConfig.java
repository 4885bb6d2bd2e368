/*
 * Exposes non-null strings for API protocol and endpoints, key, secret and token, metrics, MP base
 * URL and BFF endpoint.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ApiConfig {

  @NonNull
  String getApiProtocol();

  @NonNull
  String getApiEndPoint();

  @NonNull
  String getNewApiKey();

  @NonNull
  String getNewApiSecret();

  @NonNull
  String getNewApiToken();

  @NonNull
  String getNewApiEndPoint();

  @NonNull
  String getMetricsEndPoint();

  @NonNull
  String getMpBaseUrl();

  @NonNull
  String getBffEndPoint();
}
