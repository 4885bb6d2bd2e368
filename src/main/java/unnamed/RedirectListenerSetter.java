package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

/**
 * Registers a single callback invoked whenever a redirect occurs.
 */
public interface RedirectListenerSetter {
    /**
     * Set a listener that needs to be notified when a redirect occurs.
     *
     * @param listener the listener that needs to be notified.
     */
    void setOnRedirectListener(@NotNull Function0<Unit> listener);
}
