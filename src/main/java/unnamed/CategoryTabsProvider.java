/*
 * Supplies the L1 tab content list and the ids of all L2 categories, both returned as non-null
 * lists.
 */
package unnamed;

import java.util.List;

import nl.brisabex.android.features.searchrefine.data.L1TabContentData;
import org.jetbrains.annotations.NotNull;

public interface CategoryTabsProvider {
    @NotNull
    List<Integer> getAllL2CategoriesId();

    @NotNull
    List<L1TabContentData> getTabs();
}
