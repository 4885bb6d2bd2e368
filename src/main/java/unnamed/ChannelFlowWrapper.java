/*
 * Wraps an upstream DataFlow as a channel flow operator with no transformation of its own:
 * collecting it collects the upstream flow directly, while the base class applies the coroutine
 * context, buffer capacity and overflow policy. Fusing with new settings through create builds
 * another wrapper over the same upstream.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ChannelFlowWrapper<T> extends ChannelFlowOperator<T, T> {
    // Default-argument constructor: the mask bits select which arguments fall back to their defaults.
    public ChannelFlowWrapper(DataFlow flowFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 14 (bits 2, 4 and 8) replaces context, capacity and overflow with
        // EmptyCoroutineContext, -3 and SUSPEND, while mask 0 keeps every passed value; the flow
        // is never defaulted.
        this(flowFlow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public ChannelFlowWrapper(@NonNull DataFlow<? extends T> flow, @NonNull CoroutineContext coroutineContext, int i, @NonNull BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    @NonNull
    public DataFlow<T> dropChannelOperators() {
        return this.flow;
    }

    @Override
    @NonNull
    public ChannelFlow<T> create(@NonNull CoroutineContext coroutineContext, int i, @NonNull BufferOverflow bufferOverflow) {
        return new ChannelFlowWrapper<>(this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    @Nullable
    public Object flowCollect(@NonNull DataFlowCollector<? super T> hr, @NonNull Continuation<? super Unit> continuation) {
        Object collect = this.flow.collect(hr, continuation);
        // The suspension marker is passed back so the caller suspends; otherwise collection has
        // finished and Unit is returned whatever the upstream call returned.
        return collect == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
