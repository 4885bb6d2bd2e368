/*
 * Shared singleton listener with no handling of its own. Each callback forwards to the interface's
 * default implementations, so its behaviour is whatever those defaults do.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class NoOpLifecycleListener implements LifecycleListener {

    @NonNull
    public static final NoOpLifecycleListener INSTANCE = new NoOpLifecycleListener();

    private NoOpLifecycleListener() {
    }

    @Override
    public void onAttached() {
        LifecycleListener.DefaultImpls.onAttached(this);
    }

    @Override
    public void onCleared() {
        LifecycleListener.DefaultImpls.onCleared(this);
    }

    @Override
    public void onRemoved() {
        LifecycleListener.DefaultImpls.onRemoved(this);
    }
}
