/*
 * Coroutine scope for tests that also exposes the scheduler driving virtual time and a separate
 * scope for background work.
 */
package unnamed;

import kotlinx.coroutines.test.TestCoroutineScheduler;
import kotlinx.coroutines.CoroutineScope;
import androidx.annotation.NonNull;

public interface BackgroundTestScope extends CoroutineScope {
    @NonNull
    TestCoroutineScheduler getTestScheduler();

    @NonNull
    CoroutineScope getBackgroundScope();
}
