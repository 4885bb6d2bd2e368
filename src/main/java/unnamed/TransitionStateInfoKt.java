/*
 * Builds a TransitionStateInfo from a Compose Transition. The possible states are all constants of
 * the current state's enum class, or only the current state when that class is not an enum. The
 * label falls back to the state class's simple name. Returns null when there is no current state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Reflection;
import androidx.compose.animation.core.Transition;

import java.util.Set;

public final class TransitionStateInfoKt {
    @Nullable
    public static final TransitionStateInfo<?> parse(@NonNull Transition<?> transition) {
        Object currentState = transition.getCurrentState();
        if (currentState == null) {
            return null;
        }
        // getEnumConstants returns null for non-enum classes, and also for enum constants with
        // their own body, whose class is an anonymous subclass; both fall back to the single
        // current state.
        Object[] enumConstants = currentState.getClass().getEnumConstants();
        Set stateValues = enumConstants != null ? ArrayUtils.toSet(enumConstants) : null;
        if (stateValues == null) {
            stateValues = SetsKt.setOf(currentState);
        }
        String label = transition.getLabel();
        if (label == null) {
            label = Reflection.getOrCreateKotlinClass(currentState.getClass()).getSimpleName();
        }
        return new TransitionStateInfo<>(transition, stateValues, label);
    }
}
