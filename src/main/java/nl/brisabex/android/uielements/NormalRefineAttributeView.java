/*
 * Refine row for one generic search attribute. The title is the attribute's name, and the value is
 * a display string that SearchAttributeCache builds from the values stored under the attribute's
 * id in SearchParams. A click opens an AttributeSelectionDialogFragment seeded with the most
 * detailed category id and the current selection, with the given fragment set as its target.
 * Instances are created through createFor.
 */
package nl.brisabex.android.uielements;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.capi.json.JsonSearchResult;
import nl.brisabex.android.fragment.dialog.AttributeSelectionDialogFragment;
import nl.brisabex.android.utils.SearchAttributeCache;

class NormalRefineAttributeView extends RefineAttributeView {

    private final SearchParams searchParams;
    private final JsonSearchResult.SearchAttribute attribute;

    public static NormalRefineAttributeView createFor(SearchParams searchParams, JsonSearchResult.SearchAttribute attribute) {
        return new NormalRefineAttributeView(searchParams, attribute);
    }

    private NormalRefineAttributeView() {
        // Leaves both fields null.
        this(null, null);
    }

    private NormalRefineAttributeView(SearchParams searchParams, JsonSearchResult.SearchAttribute attribute) {
        this.searchParams = searchParams;
        this.attribute = attribute;
    }

    @Override
    public View.OnClickListener getClickListener(final FragmentActivity activity, final Fragment targetFragment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAttributeClick(getDisplayTitle(), searchParams, attribute, targetFragment, activity, false);
            }
        };
    }

    @Override
    protected String getDisplayTitle() {
        return this.attribute.name;
    }

    @Override
    protected String getDisplayValue() {
        // SearchParams' attribute map is keyed by attribute id, and the cast expects the stored
        // value to be an ArrayList of strings.
        ArrayList<String> attrValues = (ArrayList<String>) this.searchParams.getAttributes().get(this.attribute.id);
        return SearchAttributeCache.getAttributeValueDisplayString(this.attribute, attrValues);
    }

    /**
     * Static helper that opens the selection dialog. This class's click listener always passes
     * false for isSelectAllSelected, which is forwarded to the dialog unchanged.
     */
    protected static void handleAttributeClick(String title, SearchParams searchParams, JsonSearchResult.SearchAttribute attribute, Fragment targetFragment, FragmentActivity activity, boolean isSelectAllSelected) {
        final AttributeSelectionDialogFragment dialogFragment = AttributeSelectionDialogFragment.forNormalSearch(
                title,
                searchParams.getMostDetailedCategoryId(),
                (ArrayList<String>) searchParams.getAttributes().get(attribute.id),
                attribute, isSelectAllSelected);

        // Request code 0 ties the dialog to targetFragment as its target.
        dialogFragment.setTargetFragment(targetFragment, 0);
        dialogFragment.show(activity.getSupportFragmentManager(), "attribute_selection_fragment");
    }
}
