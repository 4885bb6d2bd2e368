/*
 * Empty final class that carries only Compose stability metadata.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityMarker {
    public static final int $stable = 0;
}
