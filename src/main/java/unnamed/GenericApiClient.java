/*
 * Contract for one API call that takes tracking data, a tracking URL and an optional callback
 * string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public interface GenericApiClient {
     void doGenericApiCall(@NotNull String trackingData, @NotNull String trackingUrl, @Nullable String callback);
}
