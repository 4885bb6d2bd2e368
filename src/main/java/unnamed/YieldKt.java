/*
 * Implements a suspending yield. It checks the context's job, then re-dispatches the continuation
 * through its dispatcher and reports suspension, or returns Unit when no dispatch happens.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public final class YieldKt {
    /**
     * Gives other coroutines on the same dispatcher a chance to run, suspending if a dispatch is needed.
     */
    @Nullable
    public static final Object yield(@NotNull Continuation<? super Unit> continuation) {
        Object obj;
        CoroutineContext context = continuation.getContext();
        JobKt.ensureActive(context);
        Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
        DispatchedContinuation dispatchedContinuation = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        // A continuation that is not a DispatchedContinuation has no dispatcher to yield to, so
        // the call returns Unit at once.
        if (dispatchedContinuation == null) {
            obj = Unit.INSTANCE;
        } else if (dispatchedContinuation.dispatcher.isDispatchNeeded(context)) {
            dispatchedContinuation.dispatchYield$kotlinx_coroutines_core(context, Unit.INSTANCE);
            obj = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        } else {
            // When no dispatch is needed, the YieldContext marker records whether the dispatcher
            // was unconfined. If so, yieldUndispatched decides between suspending and returning
            // Unit; otherwise the call suspends.
            kotlinx.coroutines.YieldContext yieldContext = new kotlinx.coroutines.YieldContext();
            dispatchedContinuation.dispatchYield$kotlinx_coroutines_core(context.plus(yieldContext), Unit.INSTANCE);
            obj = yieldContext.dispatcherWasUnconfined ? DispatchedContinuationKt.yieldUndispatched(dispatchedContinuation) ? CoroutineIntrinsics.getCOROUTINE_SUSPENDED() : Unit.INSTANCE : CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        }
        // The debug probe is notified only on the suspended path.
        if (obj == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        if (obj == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
