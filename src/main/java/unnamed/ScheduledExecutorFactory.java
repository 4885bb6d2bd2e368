/*
 * Creates a ScheduledExecutorService from an internal logger and a request context;
 * implementations decide how both are used.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.datadog.android.api.InternalLogger;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledExecutorFactory {
    @NotNull
    ScheduledExecutorService create(@NotNull InternalLogger internalLogger, @NotNull RequestContext requestContext);
}
