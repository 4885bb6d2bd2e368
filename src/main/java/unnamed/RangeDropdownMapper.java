/*
 * Maps the refine-search data model to the view state of a range dropdown widget. map picks the
 * title from the selected range. When the selection has a name, the title is a translated string
 * formatted with that name. Otherwise it is the plain range title string. Visibility depends only
 * on whether the selected tab's L1 id is EV.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import com.evtetec.android.feature.search.widget.HzDropdownWidget;

import nl.brisabex.android.features.searchrefine.data.L1TabId;
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel;
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModelKt;

public final class RangeDropdownMapper extends Mapper<SearchRefineBasicModel.SearchRefineBasicDataModel, HzDropdownWidget.ViewState> {
    public static final int $stable = 8;

    @NonNull
    private final StringProvider stringProvider;

    public RangeDropdownMapper(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NonNull
    public HzDropdownWidget.ViewState map(@NonNull SearchRefineBasicModel.SearchRefineBasicDataModel input) {
        Intrinsics.checkNotNullParameter(input, "input");
        RangeAttributeBody rangeSelected = SearchRefineBasicModelKt.getRangeSelected(input);
        // A selected range with a null name falls back to the generic title, the same as having no
        // selection.
        String name = rangeSelected != null ? rangeSelected.getName() : null;
        String title = name != null ? this.stringProvider.getTranslatedString(ResourceIds.StringRes.refineFromWithValue, name) : this.stringProvider.getTranslatedString(ResourceIds.StringRes.refineRangeTitle);
        // Only visibility changes with input; the dropdown stays enabled and has no title.
        return new HzDropdownWidget.ViewState(isVisible(input), true, null, title);
    }

    private final boolean isVisible(SearchRefineBasicModel.SearchRefineBasicDataModel input) {
        // Any tab id other than EV hides the dropdown.
        return input.getTabSelected().getL1TabId() == L1TabId.EV;
    }
}
