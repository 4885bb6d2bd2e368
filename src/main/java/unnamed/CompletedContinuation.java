/*
 * A singleton continuation that stands for a coroutine that has already finished. It supplies no
 * context and accepts no resumption, so both methods throw an IllegalStateException carrying the
 * fixed toString message.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

public final class CompletedContinuation implements Continuation<Object> {
    @NonNull
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private CompletedContinuation() {
    }

    @Override
    @NonNull
    public CoroutineContext getContext() {
        throw new IllegalStateException(toString().toString());
    }

    @Override
    public void resumeWith(@NonNull Object result) {
        throw new IllegalStateException(toString().toString());
    }

    @Override
    @NonNull
    public String toString() {
        return "This continuation is already complete";
    }
}
