package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * String constants for special list rows. The single instance holds no state.
 */
@StabilityInferred(parameters = 1)
public final class ListItemTypes {
    public static final int $stable = 0;

    @NotNull
    public static final String EMPTY_VIEW = "EmptyView";

    @NotNull
    public static final ListItemTypes INSTANCE = new ListItemTypes();

    @NotNull
    public static final String LOADING_ITEM = "LoadingItem";

    private ListItemTypes() {
    }
}
