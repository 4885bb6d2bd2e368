package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

/**
 * Registry of callbacks that receive {@link WindowLayoutInfo} changes.
 */
public interface LayoutChangeRegistry {
    void registerLayoutChangeCallback(@NonNull Context context, @NonNull Executor executor,
                                      @NonNull ResultConsumer<WindowLayoutInfo> consumer);

    void unregisterLayoutChangeCallback(@NonNull ResultConsumer<WindowLayoutInfo> consumer);

    /**
     * Returns {@code true} if this class has registered listeners.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    default boolean hasRegisteredListeners() {
        // The default always reports no listeners, so an implementation that keeps registrations
        // must override this to report them.
        return false;
    }

}
