/*
 * Provides a single shared placeholder listing item that also implements StateMarker. It is
 * reached only through INSTANCE, since the constructor is private.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DefaultPlaceholder extends BaseListingItem implements StateMarker {
    public static final int $stable = 0;
    @NotNull
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
    private DefaultPlaceholder() {
        super(null);
    }
}
