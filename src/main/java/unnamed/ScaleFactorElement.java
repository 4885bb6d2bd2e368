/*
 * Declares a coroutine-context element carrying a float scale factor. Every implementation reports
 * the single ScaleFactorKey instance as its key, so a context holds at most one such element and a
 * lookup with Key finds it. ScaleFactorDefaults passes minusKey, plus, get and fold to the Kotlin
 * CoroutineContext.Element default implementations for Java callers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

@DocumentedMarker
public interface ScaleFactorElement extends CoroutineContext.Element {

    @NotNull
    ScaleFactorKey Key = ScaleFactorKey.$$INSTANCE;

    float getScaleFactor();

    @Override
    @NotNull
    default CoroutineContext.Key<?> getKey() {
        // Returning the shared key is what lets context.get(Key) find this element and plus
        // replace an earlier one.
        return Key;
    }

    final class ScaleFactorDefaults {

        @NotNull
        public static CoroutineContext minusKey(
                @NotNull final ScaleFactorElement scaleFactorElement,
                @NotNull final CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(scaleFactorElement, key);
        }

        @NotNull
        public static CoroutineContext plus(
                @NotNull final ScaleFactorElement scaleFactorElement,
                @NotNull final CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(scaleFactorElement, context);
        }

        @MayBeNull
        public static <E extends CoroutineContext.Element> E get(
                @NotNull final ScaleFactorElement scaleFactorElement, @NotNull final CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(scaleFactorElement, key);
        }

        public static <R> R fold(
                @NotNull final ScaleFactorElement scaleFactorElement,
                final R initial,
                @NotNull final Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(scaleFactorElement, initial, operation);
        }
    }

    /**
     * The private constructor leaves $$INSTANCE as the only key object, so keys compared by
     * identity match.
     */
    final class ScaleFactorKey implements CoroutineContext.Key<ScaleFactorElement> {

        static final ScaleFactorKey $$INSTANCE = new ScaleFactorKey();

        private ScaleFactorKey() {}
    }
}
