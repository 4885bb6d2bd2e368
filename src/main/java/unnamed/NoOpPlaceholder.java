/*
 * Stateless singleton VariantBase that passes null to its base constructor; the private
 * constructor leaves INSTANCE, created once during class initialization, as the only instance.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NoOpPlaceholder extends VariantBase {
    public static final int $stable = 0;
    @NotNull
    public static final NoOpPlaceholder INSTANCE;

    // Private empty constructor to disallow creating instances
    private NoOpPlaceholder() {
        super(null);
    }

    static {
        INSTANCE = new NoOpPlaceholder();
    }
}
