/*
 * Pairs an array of sizes with an array of positions; the constructor and getters keep and return
 * the same array references, so changes made through either side are shared.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SizePositions {
    public static final int $stable = 8;
    @NotNull
    private final int[] sizes;
    @NotNull
    private final int[] positions;

    public SizePositions(@NotNull int[] sizes, @NotNull int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }

    @NotNull
    public final int[] getPositions() {
        return this.positions;
    }

    @NotNull
    public final int[] getSizes() {
        return this.sizes;
    }
}
