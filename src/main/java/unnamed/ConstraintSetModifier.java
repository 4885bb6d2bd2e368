/*
 * Contract for applying constraints to a state scope or a transition, reporting whether
 * reapplication is needed, and returning a variant with a named float overridden. Defaults holds
 * static fallback bodies that take the receiver as an explicit this parameter.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Measurable;
import org.jetbrains.annotations.NotNull;

@TypeOnlyAnnotation
public interface ConstraintSetModifier {

    final class Defaults {
        /**
         * Fallback for the transition overload. It checks both arguments for null and otherwise
         * does nothing.
         */
        public static void applyTo(@NotNull ConstraintSetModifier constraintSetModifier, @NotNull Transition2 transition, int i) {
            Intrinsics.checkNotNullParameter(constraintSetModifier, "this");
            Intrinsics.checkNotNullParameter(transition, "transition");
        }

        /**
         * Fallback that reports dirty for every measurables list.
         */
        public static boolean isDirty(@NotNull ConstraintSetModifier constraintSetModifier, @NotNull List<? extends Measurable> measurables) {
            Intrinsics.checkNotNullParameter(constraintSetModifier, "this");
            Intrinsics.checkNotNullParameter(measurables, "measurables");
            return true;
        }

        @NotNull
        public static ConstraintSetModifier override(@NotNull ConstraintSetModifier constraintSetModifier, @NotNull String name, float f) {
            Intrinsics.checkNotNullParameter(constraintSetModifier, "this");
            Intrinsics.checkNotNullParameter(name, "name");
            return constraintSetModifier;
        }
    }

    void applyTo(@NotNull ConstraintStateScope constraintStateScope, @NotNull List<? extends Measurable> measurables);

    void applyTo(@NotNull Transition2 transition2, int i);

    boolean isDirty(@NotNull List<? extends Measurable> measurables);

    @NotNull
    ConstraintSetModifier override(@NotNull String name, float f);
}
