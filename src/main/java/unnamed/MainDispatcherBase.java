/*
 * Abstract MainCoroutineDispatcher that also implements Delay. It forwards delay and
 * invokeOnTimeout to the Delay interface's default implementations, passing itself as the
 * receiver. Subclasses must supply getImmediate.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;

public abstract class MainDispatcherBase extends MainCoroutineDispatcher implements kotlinx.coroutines.Delay {
    private MainDispatcherBase() {
    }

    /**
     * Synthetic constructor taking a DefaultConstructorMarker; it only chains to the private
     * no-argument constructor.
     */
    public /* synthetic */ MainDispatcherBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NonNull
    public abstract MainDispatcherBase getImmediate();

    @Override // kotlinx.coroutines.Delay
    @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    public Object delay(long timeMillis, @NonNull Continuation<? super Unit> continuation) {
        // Although marked for error-level deprecation, the body still forwards to the Delay
        // default with this dispatcher as receiver.
        return kotlinx.coroutines.Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override // kotlinx.coroutines.Delay
    @NonNull
    public ChildHandle invokeOnTimeout(long timeMillis, @NonNull Runnable runnable, @NonNull CoroutineContext coroutineContext) {
        // Forwards to the Delay default, passing this dispatcher along with the timeout, the task
        // and the context.
        return kotlinx.coroutines.Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, runnable, coroutineContext);
    }
}
