package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Listener for session events from a container.
 */
@ExperimentalApi
public interface ContainerSessionListener {
    /**
     * Called when a session has started.
     *
     * @param session the started session.
     */
    void onSessionStarted(@NonNull ContainerSession session);

    /**
     * Called when the session has ended.
     *
     * @param throwable the error that ended the session, if any.
     */
    void onSessionEnded(@Nullable Throwable throwable);

    /**
     * Called when the container's visibility changes.
     *
     * @param visible the new visibility.
     */
    void onContainerVisibilityChanged(boolean visible);
}
