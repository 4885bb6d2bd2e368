package nl.brisabex.android.uielements;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import nl.brisabex.android.activity.RefineSearchFragment;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.capi.json.JsonSearchResult;
import nl.brisabex.android.datamodel.SpecialAttributeTypes;
import nl.brisabex.android.datamodel.SpecialAttributeTypesKt;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;

/**
 * View for displaying the refine attributes. This includes the special refine attributes (Price, location) as well.
 */
public class RefineAttributesView {

    /**
     * Null sentinels. showAttributes checks them by reference, so a null list means "no filter"
     * for that side.
     */
    private static final List<String> NO_EXCLUSION_LIST_SPECIFIED = null;
    private static final List<String> NO_INCLUSION_LIST_SPECIFIED = null;

    CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper();

    /**
     * Mileage and construction year get the car-specific view only in an automotive context. Every
     * other attribute uses the normal view, which may return null for attributes that cannot be
     * refined.
     */
    private RefineAttributeView createAttributeView(JsonSearchResult.SearchAttribute searchAtribute, SearchSession session) {
        if (isAutomotiveRefine(session) && CarRefineAttributeView.isMileageOrConstructionYearAttribute(searchAtribute)) {
            return CarRefineAttributeView.createFor(session.searchParams, searchAtribute);
        } else {
            return NormalRefineAttributeView.createFor(session.searchParams, searchAtribute);
        }
    }

    /**
     * True for a car refine in the search params, or when the helper's current selection is
     * automotive. That selection is only fresh after updateSelection in showAttributes.
     */
    private boolean isAutomotiveRefine(SearchSession session) {
        return RefineSearchFragment.isCarsRefine(session.searchParams) || categorySelectionHelper.isAutomotiveCategorySelected();
    }

    /**
     * Clears the container first, so repeated calls rebuild rather than append. The public callers
     * set only one of the two lists, and the exclusion check runs first.
     */
    private void showAttributes(FragmentActivity activity, Fragment fragment, ViewGroup container, SearchSession searchSession, List<String> attributesToBeExcluded, List<String> attributesToBeIncluded) {
        container.removeAllViews();

        final int categoryId = searchSession.searchParams.getMostDetailedCategoryId();
        // Must run before the loop, because isAutomotiveRefine reads this selection for each
        // attribute.
        categorySelectionHelper.updateSelection(categoryId);

        List<JsonSearchResult.SearchAttribute> attributes = searchSession.attributes;
        // A null attribute list leaves the container empty.
        if (attributes != null) {
            for (JsonSearchResult.SearchAttribute attribute : attributes) {
                // Do not add the attributes to be skipped
                if (attributesToBeExcluded != NO_EXCLUSION_LIST_SPECIFIED && attributesToBeExcluded.contains(attribute.name)) {
                    continue;
                }
                // When attribute to be included is specified only add attribute if it is included
                else if (attributesToBeIncluded != NO_INCLUSION_LIST_SPECIFIED && !attributesToBeIncluded.contains(attribute.name)) {
                    continue;
                }
                RefineAttributeView attributeView = createAttributeView(attribute, searchSession);
                if (attributeView == null) {
                    // Do not add views to dialog on which the user cannot refine (e.g. other or less important attributes)
                    continue;
                }
                // Null when the attribute has no display title.
                View view = attributeView.getView(activity, fragment);
                if (view == null) {
                    continue;
                }
                // The price view is inserted at index 0, so it always shows first. If several
                // match, the last one added ends up on top.
                if (SpecialAttributeTypesKt.isSpecialAttributeType(attribute, SpecialAttributeTypes.ATTRIBUTE_KEY_PRICE_TYPE)) {
                    container.addView(view, 0);
                } else {
                    container.addView(view);
                }
            }
        }
    }

    /**
     * Show all attributes except a list of specified attributes
     *
     * @param activity            the parent activity to this view (should be extending FragmentActivity).
     * @param container           the root container in which the attributes are displayed.
     * @param searchSession       The current search session.
     * @param attributesToBeSkipped the name's of the special attributes that should not be displayed.
     */
    public void showAllExcept(FragmentActivity activity, Fragment fragment, ViewGroup container,
                              SearchSession searchSession, List<String> attributesToBeSkipped) {
        this.showAttributes(activity, fragment, container, searchSession, attributesToBeSkipped, NO_INCLUSION_LIST_SPECIFIED);
    }

    /**
     * Show only the attributes specified in the list.
     *
     * @param activity            the parent activity to this view (should be extending FragmentActivity).
     * @param container           the root container in which the attributes are displayed.
     * @param searchSession       The current search session.
     * @param attributesToBeShown the name's of the special attributes that should be displayed.
     */
    public void showOnly(FragmentActivity activity, Fragment fragment, ViewGroup container, SearchSession searchSession, List<String> attributesToBeShown) {
        this.showAttributes(activity, fragment, container, searchSession, NO_EXCLUSION_LIST_SPECIFIED, attributesToBeShown);
    }
}
