/*
 * Wraps one IncompleteState in a public final field, which JvmField exposes to Kotlin without a
 * getter.
 */
package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class ScreenState2 {
    @JvmField
    @NotNull
    public final IncompleteState state;

    public ScreenState2(@NotNull IncompleteState incompleteState) {
        this.state = incompleteState;
    }
}
