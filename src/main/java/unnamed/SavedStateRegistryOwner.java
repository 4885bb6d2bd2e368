/*
 * Marks a lifecycle provider that also exposes a non-null SavedStateRegistry.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SavedStateRegistryOwner extends LifecycleProvider {

    @NonNull
    SavedStateRegistry getSavedStateRegistry();
}
