/*
 * Singleton listing item marking the default empty state; the private constructor makes INSTANCE
 * the only object of this type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DefaultEmptyState extends BaseListingItem implements StateMarker {
    public static final int $stable = 0;

    @NonNull
    public static final DefaultEmptyState INSTANCE = new DefaultEmptyState();

    private DefaultEmptyState() {
        super(null);
    }
}
