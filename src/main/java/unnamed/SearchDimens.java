/*
 * A singleton that holds one fixed size, 142, the maximum text width for advanced filter list
 * items. That size is read through getAdvancedFilterListItemMaxTextWidth_D9Ej5fM as a raw float.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

/**
 * Dimensions used by the search compose screens.
 */
@StabilityInferred(parameters = 1)
public final class SearchDimens {
    public static final int $stable = 0;
    @NotNull
    public static final SearchDimens INSTANCE = new SearchDimens();
    private static final float advancedFilterListItemMaxTextWidth = Dp.constructor_impl(142);

    private SearchDimens() {
    }

    public final float getAdvancedFilterListItemMaxTextWidth_D9Ej5fM() {
        return advancedFilterListItemMaxTextWidth;
    }
}
