/*
 * Static helpers that forward to IntStateDelegates, letting Java create a MutableIntState and read
 * or write an IntState through Kotlin property-delegate signatures.
 */
package unnamed;

import androidx.compose.runtime.Stable;
import androidx.annotation.Nullable;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class StateDelegatesKt {

    /**
     * thisObj and property are passed through unchanged only to match the delegate getValue
     * signature.
     */
    public static final int getValue(@NotNull IntState state, @Nullable Object thisObj, @NotNull KProperty<?> property) {
        return IntStateDelegates.getValue(state, thisObj, property);
    }

    /**
     * Creates a [MutableIntState] holding the given initial value.
     * @see [MutableIntState]
     */
    @NotNull
    @Stable
    public static final MutableIntState mutableIntStateOf(int initialValue) {
        return IntStateDelegates.mutableIntStateOf(initialValue);
    }

    public static final void setValue(@NotNull MutableIntState state, @Nullable Object thisObj,
            @NotNull KProperty<?> property, int value) {
        IntStateDelegates.setValue(state, thisObj, property, value);
    }
}
