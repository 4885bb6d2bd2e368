/*
 * Declares a thread-context coroutine element that can produce an element for child coroutines and
 * can merge an element into a child's context. Its nested helper class supplies static fold, get,
 * minusKey and plus operations. Each one forwards to the ThreadContextElement defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
public interface ChildContextElement<S> extends ThreadContextElement<S> {

    /**
     * Static helpers that take the element explicitly. Each passes its arguments unchanged to
     * ThreadContextElement.DefaultImpls and casts the result where the return type is generic.
     */
    public final class ChildElementDefaults {
        public static <S, R> R fold(@NotNull ChildContextElement<S> childContextElement, R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return (R) ThreadContextElement.DefaultImpls.fold(childContextElement, r, operation);
        }

        @Nullable
        public static <S, E extends CoroutineContext.Element> E get(@NotNull ChildContextElement<S> childContextElement, @NotNull CoroutineContext.Key<E> key) {
            return (E) ThreadContextElement.DefaultImpls.get(childContextElement, key);
        }

        @NotNull
        public static <S> CoroutineContext minusKey(@NotNull ChildContextElement<S> childContextElement, @NotNull CoroutineContext.Key<?> key) {
            return ThreadContextElement.DefaultImpls.minusKey(childContextElement, key);
        }

        @NotNull
        public static <S> CoroutineContext plus(@NotNull ChildContextElement<S> childContextElement, @NotNull CoroutineContext context) {
            return ThreadContextElement.DefaultImpls.plus(childContextElement, context);
        }
    }

    /**
     * Returns the element to install in a child coroutine's context.
     */
    @NotNull
    ChildContextElement<S> copyForChild();

    @NotNull
    CoroutineContext mergeForChild(@NotNull CoroutineContext.Element element);
}
