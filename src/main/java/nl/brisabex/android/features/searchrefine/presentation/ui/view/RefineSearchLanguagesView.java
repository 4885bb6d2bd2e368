package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.feature.search.config.ModuleConfig;

import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;

import org.koin.java.KoinJavaComponent;

public class RefineSearchLanguagesView {

    /**
     * Initialize the container to display the selected search languages. Nothing is changed when the
     * module isn't configured to support multiple languages, and no view is added when searching in
     * all languages is enabled.
     *
     * @param container The view container
     */
    public void init(FragmentActivity activity, Fragment fragment, ViewGroup container, SearchSession session, SearchRefineSource refineSource) {
        boolean supportsMultipleLanguages = ((ModuleConfig) KoinJavaComponent.get(ModuleConfig.class)).getSupportsMultipleSearchLanguages();
        // The container is cleared only inside this branch, so without multi-language support any
        // existing children stay as they are.
        if (supportsMultipleLanguages) {
            container.removeAllViews();
            boolean enableSearchInAllLanguages = session.searchParams.enableSearchInAllLanguages();
            // When searching in all languages, the container stays empty after clearing. Otherwise
            // one language row is added, with no click listener.
            if (!enableSearchInAllLanguages) {
                SearchLanguageAttributeView searchLanguageAttributeView = SearchLanguageAttributeView.createFor(session.searchParams);
                container.addView(searchLanguageAttributeView.getView(activity, fragment, refineSource, null));
            }
        }
    }

}
