/*
 * When invoked with a non-null throwable, cancels the wrapped Future; a null throwable leaves the
 * Future untouched.
 */
package unnamed;

import java.util.concurrent.Future;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handler used to cancel the given {@link Future}.
 */
public final class FutureCancellationHandler extends JobNode {
    @NonNull
    private final Future<?> future;

    public FutureCancellationHandler(@NonNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(@Nullable Throwable throwable) {
        if (throwable != null) {
            // Passing false lets an already running task finish rather than interrupting it.
            future.cancel(false);
        }
    }
}
