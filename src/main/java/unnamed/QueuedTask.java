/*
 * Base for a named unit of work that subclasses perform in runOnce, and that records the one
 * TaskQueue it belongs to and its next execution time in nanoseconds. initQueue$okhttp ties the
 * task to a queue: it accepts the same queue again but rejects a different one. setQueue$okhttp
 * replaces the link with no check. The time starts at -1 and changes only through
 * setNextExecuteNanoTime$okhttp.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * A unit of work to be executed at a future time by a [TaskQueue].
 */
@SourceDebugExtension("SMAP\nTask.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Task.kt\nokhttp3/internal/concurrent/Task\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,71:1\n1#2:72\n*E\n")
public abstract class QueuedTask {

    private final boolean cancelable;

    @NonNull
    private final String name;

    @Nullable
    private TaskQueue queue;

    private long nextExecuteNanoTime;

    /**
     * Creates a new task.
     */
    public QueuedTask(@NonNull String name, boolean cancelable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.cancelable = cancelable;
        this.nextExecuteNanoTime = -1L;
    }

    // Default-argument constructor: cancelable falls back to true when bit 2 of the mask is set.
    public QueuedTask(String name, boolean cancelable, int defaultsMask, DefaultConstructorMarker marker) {
        this(name, (defaultsMask & 2) != 0 ? true : cancelable);
    }

    public final boolean getCancelable() {
        return this.cancelable;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    public final long getNextExecuteNanoTime$okhttp() {
        return this.nextExecuteNanoTime;
    }

    @Nullable
    public final TaskQueue getQueue$okhttp() {
        return this.queue;
    }

    public abstract long runOnce();

    public final void initQueue$okhttp(@NonNull TaskQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        TaskQueue taskQueue = this.queue;
        // The check is by identity, so calling this again with the queue already held does nothing
        // and can be repeated safely.
        if (taskQueue == queue) {
            return;
        }
        // A task already tied to a different queue throws IllegalStateException;
        // setQueue$okhttp(null) clears the link so a later call can succeed.
        if (taskQueue != null) {
            throw new IllegalStateException("task is in multiple queues".toString());
        }
        this.queue = queue;
    }

    public final void setNextExecuteNanoTime$okhttp(long nextExecuteNanoTime) {
        this.nextExecuteNanoTime = nextExecuteNanoTime;
    }

    public final void setQueue$okhttp(@Nullable TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    @NonNull
    public String toString() {
        return this.name;
    }
}
