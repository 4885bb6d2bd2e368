/*
 * Derives an optional string key from a request and its image request context.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyGenerator<T> {
    @Nullable
    String key(@NonNull T request, @NonNull ImageRequestContext requestContext);
}
