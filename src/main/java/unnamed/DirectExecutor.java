/*
 * Runs each submitted task at once on the calling thread, through the single shared instance that
 * the private constructor enforces.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

public final class DirectExecutor implements Executor {

    @NonNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public void execute(@NonNull Runnable r) {
        // Anything the task throws propagates straight to the caller of execute.
        r.run();
    }
}
