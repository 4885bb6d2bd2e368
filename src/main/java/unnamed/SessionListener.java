/*
 * Callbacks for a session's lifecycle: started with the session, and ended with an optional cause.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

@ExperimentalApi2
public interface SessionListener {
    void onSessionEnded(@Nullable Throwable throwable);

    void onSessionStarted(@NotNull Session session);
}
