package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Remembers routes that failed so that connecting over them can be postponed.
 */
public final class RouteDatabase {

    /**
     * A set, so repeated failures store a route once and one success clears it. All access is
     * synchronized on this instance.
     */
    @NonNull
    private final Set<Route> failedRoutes = new LinkedHashSet<>();

    /** Records a failure connecting to {@code failedRoute}. */
    public final synchronized void failed(@NonNull Route failedRoute) {
        Intrinsics.checkNotNullParameter(failedRoute, "failedRoute");
        this.failedRoutes.add(failedRoute);
    }

    /** Records success connecting to {@code route}. */
    public final synchronized void connected(@NonNull Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.failedRoutes.remove(route);
    }

    /** Returns true if {@code route} has failed and should be postponed. */
    public final synchronized boolean shouldPostpone(@NonNull Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        return this.failedRoutes.contains(route);
    }
}
