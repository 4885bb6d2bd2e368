/*
 * Coroutine context element tied to per-thread state. updateThreadContext returns a value of type
 * S that restoreThreadContext later receives, so an implementation can keep the prior thread state
 * there. DefaultImpls supplies static forwarders for the standard element operations.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement<S> extends CoroutineContext.Element {
    /**
     * The type S ties this parameter to the result of updateThreadContext.
     */
    void restoreThreadContext(@NonNull CoroutineContext context, S state);

    S updateThreadContext(@NonNull CoroutineContext context);

    /**
     * Each helper forwards to CoroutineContext.Element.DefaultImpls with this element as the
     * receiver, giving Java implementers the inherited fold, get, minusKey and plus behaviour.
     */
    public final class DefaultImpls {
        public static <S, R> R fold(@NonNull ThreadContextElement<S> threadContextElement, R initial, @NonNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(threadContextElement, initial, operation);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E get(@NonNull ThreadContextElement<S> threadContextElement, @NonNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(threadContextElement, key);
        }

        @NonNull
        public static <S> CoroutineContext minusKey(@NonNull ThreadContextElement<S> threadContextElement, @NonNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(threadContextElement, key);
        }

        @NonNull
        public static <S> CoroutineContext plus(@NonNull ThreadContextElement<S> threadContextElement, @NonNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(threadContextElement, context);
        }
    }
}
