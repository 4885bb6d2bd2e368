/*
 * Runs a stored suspending block against the ProducerScope that ChannelFlow hands to collectTo, so
 * the block's sends become the flow's emissions. ChannelFlow owns the coroutine context, buffer
 * capacity and overflow policy. When those settings change, create returns a new instance that
 * shares the same block. collectTo forwards to the static collectTo$suspendImpl, which invokes the
 * block and translates its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockChannelFlow<T> extends ChannelFlow<T> {
    @NotNull
    private final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    // Default-argument constructor: mask bits 2, 4 and 8 select the defaults for context, capacity and overflow.
    public BlockChannelFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow,
            int mask, DefaultConstructorMarker marker) {
        // Each unset mask bit keeps the caller's argument; for example mask 4 keeps context and
        // onBufferOverflow but replaces capacity with -2.
        this(block, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -2 : capacity,
                (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public BlockChannelFlow(@NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ?
            extends Object> block, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    @Nullable
    public Object collectTo(@NotNull ProducerScope<? super T> channel, @NotNull Continuation<? super Unit> continuation) {
        return collectTo$suspendImpl(this, channel, continuation);
    }

    @Override
    @NotNull
    public ChannelFlow<T> create(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) { return new BlockChannelFlow<>(this.block, context, capacity, onBufferOverflow); }

    @Override
    @NotNull
    public String toString() { return "block[" + this.block + "] -> " + super.toString(); }

    public static <T> Object collectTo$suspendImpl(BlockChannelFlow<T> flow, ProducerScope<? super T> channel, Continuation<? super Unit> continuation) {
        Object result = flow.block.invoke(channel, continuation);
        // If the block suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the block's own return value is discarded and Unit signals
        // completion.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
