package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Collections;
import java.util.List;

/**
 * A chain of work that can be extended with {@link #then(List)} and enqueued with {@link #enqueue()}.
 */
public abstract class WorkContinuation {

    /**
     * Appends {@code work} to this continuation.
     *
     * @param work The work to enqueue
     * @return An updated {@code WorkContinuation}
     */
    @NonNull
    public final WorkContinuation then(@NonNull OneTimeWorkRequest work) {
        // Wraps the request in an immutable single-element list.
        return then(Collections.singletonList(work));
    }

    /**
     * Appends a list of work to this continuation.
     *
     * @param work A list of work to enqueue
     * @return An updated {@code WorkContinuation}
     */
    @NonNull
    public abstract WorkContinuation then(@NonNull List<OneTimeWorkRequest> work);

    /**
     * Combines multiple {@link WorkContinuation}s into one, using the first one's
     * {@link #combineInternal(List)}.
     *
     * @param continuations a list of {@link WorkContinuation}s
     * @return A combined {@link WorkContinuation} built from the parameter {@code continuations}
     */
    @NonNull
    public static WorkContinuation combine(@NonNull List<WorkContinuation> continuations) {
        return continuations.get(0).combineInternal(continuations);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public abstract WorkContinuation combineInternal(@NonNull List<WorkContinuation> continuations);

    /**
     * Enqueues the work of this continuation.
     *
     * @return A future that completes when the enqueue operation is done.
     */
    @NonNull
    public abstract ListenableFuture<Void> enqueue();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public WorkContinuation() {
    }
}
