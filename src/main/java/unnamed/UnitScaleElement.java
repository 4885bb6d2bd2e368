/*
 * Singleton coroutine context element that reports a fixed scale factor. Its fold, get, minusKey
 * and plus operations all delegate to ScaleFactorElement's default implementations, passing this
 * instance as the receiver, so it combines with other contexts like any other element of that
 * interface.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * A scale factor element that always reports a factor of 1.
 */
public final class UnitScaleElement implements ScaleFactorElement {

    @NonNull
    public static final UnitScaleElement INSTANCE = new UnitScaleElement();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private UnitScaleElement() {
    }

    @Override
    public <R> R fold(R initial, @NonNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return ScaleFactorElement.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NonNull CoroutineContext.Key<E> key) {
        return ScaleFactorElement.DefaultImpls.get(this, key);
    }

    @Override
    public float getScaleFactor() {
        // Constant, and no state is kept, so every caller sees a factor of 1.
        return 1f;
    }

    @Override
    @NonNull
    public CoroutineContext minusKey(@NonNull CoroutineContext.Key<?> key) {
        return ScaleFactorElement.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NonNull
    public CoroutineContext plus(@NonNull CoroutineContext context) {
        return ScaleFactorElement.DefaultImpls.plus(this, context);
    }
}
