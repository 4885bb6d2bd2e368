/*
 * Maps search-refine data to the view state of a dropdown for the lowest construction year. It
 * takes the name of the first value of the construction-year-from attribute and shows it inside a
 * translated "from" text. When there is no such name, it shows a plain translated label instead.
 */
package unnamed;

import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;
import com.evtetec.android.feature.search.widget.HzDropdownWidget;

import java.util.List;

import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel;
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;

@StabilityInferred(parameters = 0)
public final class ConstructionYearFromMapper extends BaseMapper<SearchRefineBasicModel.SearchRefineBasicDataModel, HzDropdownWidget.ViewState> {
    public static final int $stable = 8;
    @NonNull
    private final StringProvider stringProvider;

    public ConstructionYearFromMapper(
            @NonNull StringProvider stringProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NonNull
    public HzDropdownWidget.ViewState map(
            @NonNull SearchRefineBasicModel.SearchRefineBasicDataModel input
    ) {
        Intrinsics.checkNotNullParameter(input, "input");
        String from = null;
        SearchAttribute constructionYearFrom = SearchRefineBasicModelKt.getConstructionYearFrom(input);
        List<SearchAttributeValue> values;
        SearchAttributeValue firstValue;
        String name;
        // The chained assignments stop at the first null, so a missing attribute, a null value
        // list or a null result from firstOrNull all leave name null.
        if (constructionYearFrom != null && (values = constructionYearFrom.getValues()) != null
                && (firstValue = CollectionExtensions.firstOrNull(values)) != null) {
            name = firstValue.getName();
        } else {
            name = null;
        }
        // Only a found name is passed into the formatted string, which keeps a null out of the
        // translation arguments.
        if (name != null) {
            from = stringProvider.getTranslatedString(ResourceIds10.StringRes.refineFromWithValue, name);
        }

        String text = from;
        // Reached when no name was found, for example when the input has no construction-year-from
        // attribute, which gives the generic label.
        if (text == null) {
            text = this.stringProvider.getTranslatedString(SearchResources.StringIds.searchConstructionYearFrom);
        }

        // Only the text changes between calls; every other constructor argument is the same each
        // time.
        return new HzDropdownWidget.ViewState(true, false, null, text, 6, null);
    }
}
