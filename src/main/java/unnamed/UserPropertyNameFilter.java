package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps a filtered set of user property names and registers a forwarder for measurement events.
 */
public final class UserPropertyNameFilter implements MeasurementFilter {

  private MeasurementConnector.Listener listener;
  private AppMeasurementSdk measurementSdk;
  private MeasurementEventForwarder eventListener;

  @Override
  public final MeasurementConnector.Listener getListener() {
    return listener;
  }

  /**
   * Static accessor returning the same listener as getListener.
   */
  public static MeasurementConnector.Listener listenerOf(UserPropertyNameFilter filter) {
    return filter.listener;
  }

  /** The filtered user property names. */
  Set<String> allowedNames;

  /**
   * Creates a user property filter.
   *
   * @param measurementSdk the {@link AppMeasurementSdk} the event listener is registered with.
   * @param listener the listener returned by {@link #getListener()}.
   */
  public UserPropertyNameFilter(AppMeasurementSdk measurementSdk, MeasurementConnector.Listener listener) {
    this.listener = listener;
    this.measurementSdk = measurementSdk;
    this.eventListener = new MeasurementEventForwarder(this);
    // Registration happens in the constructor, so every instance registers its own forwarder with
    // the SDK.
    this.measurementSdk.registerOnMeasurementEventListener(eventListener);
    this.allowedNames = new HashSet<>();
  }

  @Override
  public final void clearNames() {
    allowedNames.clear();
  }

  @Override
  public final void addFilteredNames(Set<String> names) {
    // Replaces the whole set rather than adding to it. An empty input leaves it empty.
    allowedNames.clear();
    Set<String> target = allowedNames;
    Set<String> filtered = new HashSet<>();
    // The iteration order of names decides which entries are kept once the limit is reached.
    for (String name : names) {
      // At most 50 names are kept.
      if (filtered.size() >= 50) {
        break;
      }
      if (Filters.isValid(name) && Filters.isAllowed(name)) {
        String normalized = Filters.normalize(name);
        // Fails fast if normalisation gives null, before the set is changed any further.
        Preconditions.checkNotNull(normalized);
        filtered.add(normalized);
      }
    }
    target.addAll(filtered);
  }

}
