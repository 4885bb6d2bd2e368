/*
 * Job whose childCancelled hook always returns false, so a child's cancellation or failure is not
 * handled by this job through that path.
 */
package unnamed;

import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class CancellationIgnoringJob extends JobImpl {
    public CancellationIgnoringJob(@Nullable Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return false;
    }
}
