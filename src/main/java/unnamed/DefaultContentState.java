/*
 * Stateless listing item. The private constructor allows only the shared INSTANCE, which passes
 * null to its base class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DefaultContentState extends BaseListingItem {
    public static final int $stable = 0;

    @NotNull
    public static final DefaultContentState INSTANCE = new DefaultContentState();

    private DefaultContentState() {
        super(null);
    }
}
