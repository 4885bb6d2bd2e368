/*
 * Wraps a SharedFlow together with an optional Job. Collection and the replay cache go straight to
 * the wrapped flow, while fusion goes through SharedFlowKt.fuseSharedFlow with this wrapper as the
 * source.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class JobBackedSharedFlow<T> implements SharedFlow<T>, FusibleFlow<T>, Flow<T> {
    @Nullable
    private final Job job;

    private final SharedFlow<T> delegate;

    public JobBackedSharedFlow(@NonNull SharedFlow<? extends T> delegate, @Nullable Job job) {
        this.job = job;
        // The unchecked cast narrows the wildcard type so that T-typed collectors can be passed
        // through; it adds no runtime check.
        this.delegate = (SharedFlow<T>) delegate;
    }

    @Override
    @Nullable
    public Object collect(@NonNull FlowCollector<? super T> collector, @NonNull Continuation<?> continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    @NonNull
    public DataFlow<T> fuse(@NonNull CoroutineContext context, int capacity, @NonNull BufferOverflow onBufferOverflow) {
        return SharedFlowKt.fuseSharedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    @NonNull
    public List<T> getReplayCache() {
        return delegate.getReplayCache();
    }
}
