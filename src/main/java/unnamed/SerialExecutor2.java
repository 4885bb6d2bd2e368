/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each command is
 * wrapped so that, when it finishes or throws, it calls scheduleNext. scheduleNext takes the next
 * wrapped task from the queue and hands it to the delegate. active is non-null while a task is
 * dispatched. All access to the queue and to active happens while holding syncLock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
    @NotNull
    private final Executor executor;

    @MayBeNull
    private Runnable active;

    @NotNull
    private final ArrayDeque<Runnable> tasks;

    @NotNull
    private final Object syncLock;

    public SerialExecutor2(@NotNull Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");

        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.syncLock = new Object();
    }

    @Override
    public void execute(@NotNull Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        synchronized (this.syncLock) {
            // The finally block keeps a task that throws from stalling the queue; the next task is
            // still dispatched.
            this.tasks.offer(() -> {
                try {
                    command.run();
                } finally {
                    this.scheduleNext();
                }
            });
            // A new chain starts only when nothing is running; otherwise the running task's
            // finally block will reach this entry. For example, submitting A and then B dispatches
            // A and queues B, and B runs after A completes.
            if (this.active == null) {
                scheduleNext();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void scheduleNext() {
        synchronized (this.syncLock) {
            Runnable removeFirstOrNull = this.tasks.poll();
            // When the queue is empty, active becomes null, so the next execute call starts the
            // chain again.
            this.active = removeFirstOrNull;
            if (removeFirstOrNull != null) {
                this.executor.execute(this.active);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
