/*
 * Singleton StateMarker listing item with no data: the private constructor passes null to
 * BaseListingItem, so INSTANCE is the only instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DefaultEmptyState2 extends BaseListingItem implements StateMarker {
    public static final int $stable = 0;

    @NotNull
    public static final DefaultEmptyState2 INSTANCE = new DefaultEmptyState2();

    private DefaultEmptyState2() {
        super(null);
    }
}
