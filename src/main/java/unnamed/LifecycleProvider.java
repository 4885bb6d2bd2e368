/*
 * Exposes an AndroidX Lifecycle that the annotation marks as never null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.annotation.NonNull;

public interface LifecycleProvider {
    @NonNull
    Lifecycle getLifecycle();
}
