/*
 * Declares a Kotlin coroutine-context element type for Java callers, together with its one key
 * object and static helpers. Each helper forwards fold, get, minusKey or plus to the Kotlin
 * library's default element implementation, passing the element in. Implementers can route their
 * own overrides through Defaults instead of rewriting the context operations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@MetadataAnnotation
public interface CoroutineElement extends CoroutineContext.Element {

    /**
     * The private constructor leaves $$INSTANCE as the only ElementKey object, so any key
     * comparison made by identity finds elements of this type.
     */
    final class ElementKey implements CoroutineContext.Key<CoroutineElement> {
        static final ElementKey $$INSTANCE = new ElementKey();
        private ElementKey() {}

    }

    /**
     * Interface fields are implicitly public static final, so every element of this type reports
     * the same key, and a context holds at most one of them.
     */
    @NonNull CoroutineElement.ElementKey Key = ElementKey.$$INSTANCE;

    final class Defaults {
        public static <R> R fold(@NonNull CoroutineElement element, R initial, @NonNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NonNull CoroutineElement element, @NonNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(element, key);
        }

        @NonNull
        public static CoroutineContext minusKey(@NonNull CoroutineElement element, @NonNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
        }

        @NonNull
        public static CoroutineContext plus(@NonNull CoroutineElement element, @NonNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(element, context);
        }
    }

}
