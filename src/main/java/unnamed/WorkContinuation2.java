package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import java.util.Collections;
import java.util.List;

/**
 * A chain of work requests that can be extended, combined and enqueued.
 */
public abstract class WorkContinuation2 {

    /**
     * Adds a single work request to run after this point of the chain.
     */
    @NonNull
    public final WorkContinuation2 then(@NonNull OneTimeWorkRequest work) {
        // A one-element list is built, so subclasses handle single and multiple requests through
        // the same path.
        return then(Collections.singletonList(work));
    }

    /**
     * Adds work requests to run after this point of the chain.
     */
    @NonNull
    public abstract WorkContinuation2 then(@NonNull List<OneTimeWorkRequest> work);

    /**
     * Combines the given continuations through the first one of the list.
     */
    @NonNull
    public static WorkContinuation2 combine(@NonNull List<WorkContinuation2> continuations) {
        // An empty list throws IndexOutOfBoundsException. The first continuation's implementation
        // decides how the whole list is combined.
        return continuations.get(0).combineInternal(continuations);
    }

    /**
     * Receives the full list, including the continuation it is called on.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public abstract WorkContinuation2 combineInternal(@NonNull List<WorkContinuation2> continuations);

    /**
     * Enqueues this chain.
     */
    @NonNull
    public abstract ResourceStateHolder enqueue();

    /**
     * Returns a future of the {@link WorkInfo} list of this chain.
     */
    @NonNull
    public abstract ListenableFuture<List<WorkInfo>> getWorkInfos();

    /**
     * Returns a {@link LiveData} of the {@link WorkInfo} list of this chain.
     */
    @NonNull
    public abstract LiveData<List<WorkInfo>> getWorkInfosLiveData();
}
