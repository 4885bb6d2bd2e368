/*
 * Receives resource timing events: waiting on a category, adding a timing to a category, and
 * interceptor creation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResourceTimingListener {

    @ServiceContract
    void waitForResourceTiming(@NotNull String category);

    @ServiceContract
    void addResourceTiming(
            @NotNull String category,
            @NotNull ded resourceTiming);

    @ServiceContract
    void notifyInterceptorInstantiated();
}
