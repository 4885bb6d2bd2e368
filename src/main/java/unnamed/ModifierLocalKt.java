/*
 * Wraps a default-value supplier in a new ProvidableModifierLocal, creating one per call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class ModifierLocalKt {
    @NotNull
    public static final <T> ProvidableModifierLocal<T> modifierLocalOf(@NotNull Function0<? extends T> createDefaultValue) {
        return new ProvidableModifierLocal<T>(createDefaultValue);
    }
}
