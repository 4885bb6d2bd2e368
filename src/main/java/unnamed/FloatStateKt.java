/*
 * Float state helpers: getValue and setValue let a FloatState back a delegated property, and
 * mutableFloatStateOf creates a snapshot-backed mutable float state.
 */
package unnamed;

import androidx.compose.runtime.ActualAndroid_androidKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FloatStateKt {
    /**
     * thisRef and property are ignored; only the state is read.
     */
    public static final float getValue(@NonNull FloatState state, @Nullable Object thisRef, @NonNull KPropertyRef<?> property) {
        return state.getFloatValue();
    }

    @StateFactoryMarker
    @NonNull
    public static final MutableFloatState mutableFloatStateOf(float value) {
        return ActualAndroid_androidKt.createSnapshotMutableFloatState(value);
    }

    public static final void setValue(@NonNull MutableFloatState state, @Nullable Object thisRef, @NonNull KPropertyRef<?> property, float value) {
        state.setFloatValue(value);
    }
}
