/*
 * Callback contract for RecomposeScopeImpl events: invalidating a scope with an optional object to
 * get an InvalidationResult, noting its release, and recording reads.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.InvalidationResult;
import androidx.compose.runtime.RecomposeScopeImpl;

public interface RecomposeScopeListener {
    @NonNull
    InvalidationResult invalidate(@NonNull RecomposeScopeImpl recomposeScopeImpl, @Nullable Object obj);

    void recomposeScopeReleased(@NonNull RecomposeScopeImpl recomposeScopeImpl);

    void recordReadOf(@NonNull Object obj);
}
