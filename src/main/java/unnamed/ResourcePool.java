/*
 * Declares allocateLocked, which reports its result as a boolean, and freeLocked, which returns
 * continuations.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ResourcePool<F extends java.lang.Object>{
    @NonNull
    public abstract Continuation<Unit>[] freeLocked(F closeable);
    public abstract boolean allocateLocked(F request);
}
