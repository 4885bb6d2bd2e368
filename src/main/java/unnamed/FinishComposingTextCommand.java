/*
 * Edit command that, when applied, tells the editor to commit whatever text is being composed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.Nullable;

/**
 * Edit command that commits the current composition.
 */
@StabilityInferred(parameters = 1)
public final class FinishComposingTextCommand implements EditCommand {
    public static final int $stable = 0;

    @Override
    public void applyTo(@NotNull TextEditor buffer) {
        buffer.commitComposition$ui_text_release();
    }

    /**
     * The hash comes from the class alone, so all instances share one hash code, which matches
     * equals treating any two instances as equal.
     */
    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The command carries no state, so any instance is equal to any other and null is never
        // equal.
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    @NotNull
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
