/*
 * Provides a WindowInfoTracker decorator that changes nothing. Its single instance is created in
 * the static initializer, and decorate returns the very tracker it was given.
 */
package unnamed;

import androidx.window.layout.WindowInfoTracker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Decorator that returns the given tracker unchanged.
 */
public final class IdentityWindowInfoTrackerDecorator implements WindowInfoTrackerDecorator {
    @NotNull
    public static final IdentityWindowInfoTrackerDecorator INSTANCE;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private IdentityWindowInfoTrackerDecorator() {
    }

    @Override
    @NotNull
    public WindowInfoTracker decorate(@NotNull WindowInfoTracker tracker) {
        // A null tracker throws here instead of being passed through.
        Intrinsics.checkNotNullParameter(tracker, "tracker");

        return tracker;
    }

    static {
        IdentityWindowInfoTrackerDecorator instance = new IdentityWindowInfoTrackerDecorator();
        INSTANCE = instance;
    }
}
