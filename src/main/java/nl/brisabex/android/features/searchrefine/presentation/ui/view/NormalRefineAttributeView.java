/*
 * Builds a refine row for an ordinary search attribute whose selected values live in
 * SearchParams.getAttributes() under the attribute id. The row text comes from
 * SearchAttributeCache. A click either goes to a RefineAttributeClickListener or opens an
 * AttributeSelectionDialogFragment for the most detailed category id. The view keeps no selection
 * of its own, so every value is read from the session when it is asked for.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.feature.search.data.SearchAttribute;

import java.util.ArrayList;

import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.fragment.dialog.AttributeSelectionDialogFragment;
import nl.brisabex.android.utils.SearchAttributeCache;

public class NormalRefineAttributeView extends RefineAttributeView {

    private final SearchSession             searchSession;
    private final SearchAttribute           attribute;

    @Nullable
    private RefineAttributeClickListener listener;

    private NormalRefineAttributeView() {
        this(null, null, null);
    }

    private NormalRefineAttributeView(SearchSession searchSession,
                                      SearchAttribute attribute,
                                      @Nullable RefineAttributeClickListener listener) {
        this.searchSession  = searchSession;
        this.attribute      = attribute;
        this.listener       = listener;
    }

    public static NormalRefineAttributeView createFor(SearchSession searchSession,
                                                      SearchAttribute attribute,
                                                      @Nullable RefineAttributeClickListener listener) {
        return new NormalRefineAttributeView(searchSession, attribute, listener);
    }

    /**
     * A supplied listener takes the whole click. Only without one is the dialog built and shown
     * from the activity's support fragment manager under the tag "attribute_selection_fragment".
     */
    public static void handleAttributeClick(String displayTitle,
                                            SearchSession searchSession,
                                            SearchAttribute attribute,
                                            Fragment targetFragment,
                                            FragmentActivity activity,
                                            SearchRefineSource source,
                                            @Nullable RefineAttributeClickListener listener) {
        if (listener != null) {
            listener.onItemAttributeClickListener(searchSession, attribute);
        } else {

            // The current selection is cast to ArrayList<String>, so values stored under this
            // attribute id must be of that type or the cast fails with ClassCastException.
            AttributeSelectionDialogFragment fragment = AttributeSelectionDialogFragment.forNormalSearch(
                    displayTitle,
                    searchSession.searchParams.getMostDetailedCategoryId(),
                    (ArrayList<String>) searchSession.searchParams.getAttributes().get(attribute.getId()),
                    attribute,
                    source
            );
            // The target fragment is set with request code 0 before show is called.
            fragment.setTargetFragment(targetFragment, 0);
            fragment.show(activity.getSupportFragmentManager(), "attribute_selection_fragment");
        }
    }

    @Override
    public View.OnClickListener getClickListener(
                    FragmentActivity activity,
                    Fragment targetFragment,
                    SearchRefineSource source,
                    @Nullable RefineAttributeClickListener listener) {
        // getDisplayTitle() is evaluated at click time and passed as the dialog's display title.
        return v -> handleAttributeClick(
                getDisplayTitle(),
                searchSession,
                attribute,
                targetFragment,
                activity,
                source,
                listener
        );
    }

    @Override
    public String getDisplayTitle() {
        return attribute.getName();
    }

    @Override
    public String getDisplayValue() {
        // Same cast as in the click path; the list is handed with the attribute to
        // SearchAttributeCache to produce the row text.
        final ArrayList<String> attributeValues = (ArrayList<String>) searchSession.searchParams.getAttributes().get(attribute.getId());
        return SearchAttributeCache.getAttributeValueDisplayString(attribute, attributeValues);
    }
}
