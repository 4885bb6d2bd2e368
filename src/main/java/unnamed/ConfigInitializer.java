/*
 * Pushes six values from an ImageConfig into the matching GlobalSettings setters in a single
 * static call.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ConfigInitializer {
  /**
   * Private so the class serves only as a holder for the static initialize.
   */
  private ConfigInitializer() {}

  public static void initialize(@NonNull ImageConfig config) {
    GlobalSettings.setFetcher(config.networkFetcher);
    GlobalSettings.setCacheProvider(config.cacheProvider);
    GlobalSettings.setTraceEnabled(config.enableSystraceMarkers);
    GlobalSettings.setNetworkCacheEnabled(config.enableNetworkCache);
    GlobalSettings.setDisablePathInterpolatorCache(config.disablePathInterpolatorCache);
    GlobalSettings.setDefaultAsyncUpdates(config.defaultAsyncUpdates);
  }
}
