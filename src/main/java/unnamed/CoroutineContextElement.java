/*
 * Gives Java implementors of this element interface static helpers for the four CoroutineContext
 * operations: fold, get, minusKey and plus. Each helper forwards the element and its other
 * arguments unchanged to ContextElement.DefaultImpls.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares no abstract methods of its own; its body only nests the delegating helpers.
 */
public interface CoroutineContextElement extends ContextElement {

    /** Default implementations, delegating to those of {@link ContextElement}. */
    final class ContextDelegates {
        /**
         * Each helper takes the element as an explicit first argument, so an implementing class
         * can forward its own override to it, as in fold(this, r, operation).
         */
        public static <R> R fold(@NonNull CoroutineContextElement coroutineContextElement, R r, @NonNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return ContextElement.DefaultImpls.fold(coroutineContextElement, r, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NonNull CoroutineContextElement coroutineContextElement, @NonNull CoroutineContext.Key<E> key) {
            return ContextElement.DefaultImpls.get(coroutineContextElement, key);
        }

        @NonNull
        public static CoroutineContext minusKey(@NonNull CoroutineContextElement coroutineContextElement, @NonNull CoroutineContext.Key<?> key) {
            return ContextElement.DefaultImpls.minusKey(coroutineContextElement, key);
        }

        @NonNull
        public static CoroutineContext plus(@NonNull CoroutineContextElement coroutineContextElement, @NonNull CoroutineContext coroutineContext) {
            return ContextElement.DefaultImpls.plus(coroutineContextElement, coroutineContext);
        }
    }
}
