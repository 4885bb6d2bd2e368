package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

/**
 * Listener that gets notified when a context is available.
 */
public interface ContextAvailableListener {

    /**
     * Invoked when the context is available.
     *
     * @param context The available context.
     */
    void onContextAvailable(@NonNull Context context);
}
