/*
 * Scheduled task that runs a wrapped Runnable, passing its submission time and lifecycle to the
 * superclass.
 */
package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class BlockTask extends ScheduledTask {

    @NotNull
    @JvmField
    public final Runnable block;

    public BlockTask(@NotNull Runnable runnable, long j, @NotNull TaskLifecycle taskLifecycle) {
        super(j, taskLifecycle);
        this.block = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        // afterTask runs in finally, so the task context is notified even when the block throws.
        try {
            this.block.run();
        } finally {
            this.taskContext.afterTask();
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "Task[" + sm3.getClassSimpleName(this.block) + '@' + sm3.getHexAddress(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }
}
