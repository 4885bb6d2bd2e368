/*
 * Forwards coroutine creation to DebugProbesKt and returns whatever continuation it gives back.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineProbeKt {
    public static final <T> Continuation<T> probeCoroutineCreated(Continuation<? super T> completion) {
        return DebugProbesKt.probeCoroutineCreated(completion);
    }
}
