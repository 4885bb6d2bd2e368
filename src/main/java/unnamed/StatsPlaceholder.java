/*
 * Implements zze with only a private empty constructor, so nothing outside can instantiate it.
 */
package unnamed;

public final class StatsPlaceholder implements com.google.android.gms.internal.stats.zze {
  private StatsPlaceholder() {
    // Intentionally empty.
  }
}
