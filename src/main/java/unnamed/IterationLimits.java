/*
 * Holds one iteration bound, Integer.MAX_VALUE (2147483647), exposed through a singleton that
 * cannot be constructed elsewhere.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class IterationLimits {

    public static final int $stable = 0;
    public static final int IterateForever = Integer.MAX_VALUE;

    @NotNull
    public static final IterationLimits INSTANCE = new IterationLimits();

    private IterationLimits() {
    }
}
