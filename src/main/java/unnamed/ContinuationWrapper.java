/*
 * Continuation that forwards every resume unchanged to a wrapped continuation, while reporting a
 * separately supplied coroutine context instead of the wrapped one's.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContinuationWrapper<T> implements Continuation<T>, CallerFrame {
    @NonNull
    private final Continuation<T> uCont;

    @NonNull
    private final CoroutineContext context;

    public ContinuationWrapper(@NonNull Continuation<? super T> uCont, @NonNull CoroutineContext context) {
        this.uCont = (Continuation<T>) uCont;
        this.context = context;
    }

    @Override // Continuation
    @NonNull
    public CoroutineContext getContext() {
        return context;
    }

    @Override // Continuation
    public void resumeWith(@NonNull Object obj) {
        uCont.resumeWith(obj);
    }

    @Override // CallerFrame
    @Nullable
    public CallerFrame getCallerFrame() {
        Continuation<T> uCont = this.uCont;
        // For stack walking, the wrapped continuation counts as the caller only when it is itself
        // a frame; otherwise null ends the chain, and this object contributes no stack trace
        // element of its own.
        if (uCont instanceof CallerFrame) {
            return (CallerFrame) uCont;
        }
        return null;
    }

    @Override // CallerFrame
    @Nullable
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
