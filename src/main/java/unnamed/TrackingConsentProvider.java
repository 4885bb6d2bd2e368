package unnamed;

import org.jetbrains.annotations.NotNull;
import com.datadog.android.privacy.TrackingConsent;

/**
 * The {@code TrackingConsentProvider} interface defines the operations for managing and providing a
 * tracking consent.
 */
@ClassOnlyMarker
public interface TrackingConsentProvider {

  /**
   * Register a new tracking consent callback which will be called when data tracking consent is
   * changed.
   *
   * @param callback The callback to be invoked upon a tracking consent change.
   */
  void registerCallback(@NotNull TrackingConsentCallback callback);

  /**
   * Unregister a previously registered tracking consent callback.
   *
   * @param callback The callback to unregister from tracking consent changes.
   */
  void unregisterCallback(@NotNull TrackingConsentCallback callback);

  /**
   * Unregister all previously registered tracking consent callbacks.
   */
  void unregisterAllCallbacks();

  /**
   * Retrieve the current observed tracking consent.
   *
   * @return the current {@link TrackingConsent} of how the data gathered by Datadog should be
   *     handled.
   */
  @NotNull
  TrackingConsent getConsent();

  /**
   * Set a new tracking consent to be notified to all the registered callbacks.
   */
  void setConsent(@NotNull TrackingConsent newConsent);
}
