/*
 * Maps a search-refine data model to a dropdown view state whose text comes from the input's
 * selected brands, with a translated string from the injected string provider as the default.
 */
package unnamed;

import com.evtetec.android.feature.search.widget.HzDropdownWidget;

import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel;
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModelKt;
import nl.brisabex.android.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;

@StabilityInferred(parameters = 0)
public final class BrandDropdownMapper extends Mapper<SearchRefineBasicModel.SearchRefineBasicDataModel, HzDropdownWidget.ViewState> {

    public static final int $stable = 8;
    @NonNull
    private final StringProvider stringProvider;

    @Override
    @NonNull
    public HzDropdownWidget.ViewState map(@NonNull SearchRefineBasicModel.SearchRefineBasicDataModel input) {
        // A null input throws here, before any view state is built.
        Intrinsics.checkNotNullParameter(input, "input");
        // The text comes from firstOrDefault, given getBrandSelected(input) and the translated
        // searchBrand string as the default. The other view-state arguments are constants, so only
        // this text changes with the input.
        return new HzDropdownWidget.ViewState(false, false, null, SearchRefineBasicModelKt.firstOrDefault(SearchRefineBasicModelKt.getBrandSelected(input), stringProvider.getTranslatedString(R.string.searchBrand)), 7, null);
    }

    public BrandDropdownMapper(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }
}
