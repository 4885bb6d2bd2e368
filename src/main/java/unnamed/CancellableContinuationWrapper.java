/*
 * Wraps a continuation that awaits a channel value of E so it can act as a cancellation handler,
 * passing every cancellation callback to that continuation.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmField;

public final class CancellableContinuationWrapper<E> implements CancellationHandler {
    
    @NonNull
    @JvmField
    public final kotlinx.coroutines.c<kotlinx.coroutines.channels.g<? extends E>> cont;
    
    public CancellableContinuationWrapper(@NonNull kotlinx.coroutines.c<? super kotlinx.coroutines.channels.g<? extends E>> cont) {
        // An unchecked cast through the raw type narrows the super-bounded parameter to the
        // field's exact type.
        this.cont = (kotlinx.coroutines.c<kotlinx.coroutines.channels.g<? extends E>>) (kotlinx.coroutines.c) cont;
    }
    
    @Override
    public void invokeOnCancellation(@NonNull ContinuationState<?> state, int resumeMode) {
        cont.invokeOnCancellation(state, resumeMode);
    }
}
