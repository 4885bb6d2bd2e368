/*
 * Single-method callback that is handed a continuation state object and an integer index.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface CancellationHandler {
    void invokeOnCancellation(@NonNull ContinuationState<?> continuationState, int index);
}
