package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Gives access to a lifecycle; implementations must never return null.
 */
public interface LifecycleProvider {
    @NonNull
    Lifecycle getLifecycle();
}
