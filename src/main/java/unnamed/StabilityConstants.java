package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Empty final class with a public no-argument constructor and a stable marker of zero.
 */
@StabilityInferred(parameters = 1)
@ExperimentalApi5
public final class StabilityConstants {
    public static final int $stable = 0;

    public StabilityConstants() {
        super();
    }
}
