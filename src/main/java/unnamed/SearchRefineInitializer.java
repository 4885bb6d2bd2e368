/*
 * Fills the search attribute container with a search language view when the module supports
 * multiple search languages and the search is not set to all languages.
 */
package unnamed;

import nl.brisabex.android.activity.search.SearchSession;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evtetec.android.feature.search.config.ModuleConfig;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.SearchLanguageAttributeView;

import org.koin.java.KoinJavaComponent;

public class SearchRefineInitializer {

    public void init(
        androidx.fragment.app.d activity,
        Fragment fragment,
        ViewGroup searchAttributesLinearLayout,
        SearchSession searchResult,
        SearchRefineSource source
    ) {
        // ModuleConfig is fetched from Koin on each call. Without multi-language support the
        // container is left untouched, along with any children it already has.
        if (((ModuleConfig) KoinJavaComponent.get(ModuleConfig.class)).getSupportsMultipleSearchLanguages()) {
            searchAttributesLinearLayout.removeAllViews();
            // The container is cleared first so repeated calls don't stack views. When all
            // languages are enabled it simply stays empty.
            if (!SearchLanguageHelper.enableSearchInAllLanguages(searchResult.searchParams)) {
                View viewForSearchLanguageAttribute =
                    SearchLanguageAttributeView.createFor(searchResult.searchParams)
                        .getView(activity, fragment, source, null);
                searchAttributesLinearLayout.addView(viewForSearchLanguageAttribute);
            }
        }
    }

}
