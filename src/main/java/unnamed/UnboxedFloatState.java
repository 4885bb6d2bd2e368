package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Float state of type [FloatValueState] that reads its value from a base state.
 *
 * @param baseState The base state of type [ValueProvider2].
 */
@StabilityInferred(parameters = 1)
public final class UnboxedFloatState implements FloatValueState {
    @NonNull
    private final ValueProvider2<Float> baseState;
    public static final int $stable = 0;

    @Override
    @NonNull
    public Float getValue() {
        return this.baseState.getValue();
    }

    /**
     * Float state of type [FloatValueState] that reads its value from a base state.
     * @param baseState The base state of type [ValueProvider2].
     */
    public UnboxedFloatState(@NonNull final ValueProvider2<Float> baseState) {
        this.baseState = baseState;
    }

    @Override
    public float getFloatValue() {
        // Reads the base state on every call; nothing is cached, so the value follows the base
        // state.
        return ((Number) this.baseState.getValue()).floatValue();
    }

    @Override
    @NonNull
    public String toString() {
        // The identity hash is appended to tell apart instances wrapping the same base state.
        return "UnboxedFloatState(baseState=" + this.baseState + ")@" + this.hashCode();
    }
}
