/*
 * Singleton request event whose equality and hash ignore identity, so every instance of the class
 * compares equal to every other.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class RefreshMyActiveAdsRequestEvent extends RequestEvent {
  @NotNull
  public static final RefreshMyActiveAdsRequestEvent INSTANCE = new RefreshMyActiveAdsRequestEvent();

  /**
   * Private, leaving INSTANCE as the way to obtain the event.
   */
  private RefreshMyActiveAdsRequestEvent() {
    super();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RefreshMyActiveAdsRequestEvent)) {
      return false;
    }
    RefreshMyActiveAdsRequestEvent that = (RefreshMyActiveAdsRequestEvent) other;
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
    return 1352407430;
  }

  @Override
  @NotNull
  public String toString() {
    return "RefreshMyActiveAdsRequestEvent";
  }
}
