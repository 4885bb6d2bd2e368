/*
 * Static helpers: one forwards to a task context's afterTask, the other reads a scheduled task's
 * taskContext field.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TaskContextKt {
    public static final void afterTask(@NonNull TaskContext taskContext) {
        taskContext.afterTask();
    }

    @NonNull
    public static final TaskContext getTaskContext(@NonNull ScheduledTask task) {
        return task.taskContext;
    }
}
