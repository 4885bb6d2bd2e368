/*
 * Fills a container with one refine row per attribute in the search session, filtered either by a
 * skip list or by an include list of attribute names. In an automotive refine, mileage and
 * construction-year attributes get a car-specific row builder, and all other attributes get the
 * normal one. Attributes for which no builder or no view is produced are dropped, and price-type
 * rows are placed first. The category helper is updated with the most detailed category before the
 * loop, because isAutomotiveRefine reads its selection for every attribute.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.feature.search.data.SearchAttribute;

import java.util.List;

import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.datamodel.SearchNonAttributeEnumKt;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineAdvancedFragment;

public class RefineAttributesView {

    /**
     * Null sentinels meaning no filter list was given; showAttributes compares the lists against
     * them by reference.
     */
    private static final List<String> NO_INCLUDE_LIST_SPECIFIED = null;
    private static final List<String> NO_SKIP_LIST_SPECIFIED = null;
    /**
     * Kept across calls; its selection is refreshed at the start of every showAttributes.
     */
    CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper();

    private RefineAttributeView createAttributeView(SearchSession searchSession, SearchAttribute attribute,
                                                    @Nullable RefineAttributeClickListener clickListener) {
        if (isAutomotiveRefine(searchSession) && CarRefineAttributeView.isMileageOrConstructionYearAttribute(attribute)) {
            return CarRefineAttributeView.createFor(searchSession, attribute, clickListener);
        } else {
            return NormalRefineAttributeView.createFor(searchSession, attribute, clickListener);
        }
    }

    private boolean isAutomotiveRefine(SearchSession searchSession) {
        // True when the search params mark a cars refine or when the helper's most recent
        // selection is an automotive category.
        return SearchRefineAdvancedFragment.isCarsRefine(searchSession.searchParams) || categorySelectionHelper.isAutomotiveCategorySelected();
    }

    private void showAttributes(FragmentActivity activity, Fragment fragment, ViewGroup container, SearchSession session,
                                List<String> except, List<String> only, SearchRefineSource refineSource,
                                @Nullable RefineAttributeClickListener refineAttributeClickListener) {

        // Removing earlier rows keeps repeated calls from stacking duplicates.
        container.removeAllViews();
        final SearchParams searchParams = session.searchParams;

        int mostDetailedCategoryId = searchParams.getMostDetailedCategoryId();
        // Must run before the loop, since createAttributeView checks the helper's selection for
        // each attribute.
        categorySelectionHelper.updateSelection(mostDetailedCategoryId);

        List<SearchAttribute> attributes = session.attributes;
        // A null attribute list leaves the container empty.
        if (attributes != null) {
            for (SearchAttribute attribute : attributes) {
                // For example, an except list of ["price"] drops the attribute named "price",
                // while a null except list skips nothing.
                if (except != NO_SKIP_LIST_SPECIFIED && except.contains(attribute.getName())) {
                    continue;
                }

                if (only != NO_INCLUDE_LIST_SPECIFIED && !only.contains(attribute.getName())) {
                    continue;
                }

                RefineAttributeView attributeFactory = createAttributeView(session, attribute, refineAttributeClickListener);
                if (attributeFactory == null)
                    continue;

                View attributeView = attributeFactory.getView(activity, fragment, refineSource, refineAttributeClickListener);
                if (attributeView == null)
                    continue;

                // Price rows are inserted at index 0, so if several match, the last one added ends
                // up on top.
                if (SearchNonAttributeEnumKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_PRICE_TYPE)) {
                    container.addView(attributeView, 0);
                } else {
                    container.addView(attributeView);
                }
            }
        }
    }

    public void showAllExcept(FragmentActivity activity, Fragment fragment, ViewGroup container, SearchSession session,
                              List<String> matchers, SearchRefineSource refineSource,
                              @Nullable RefineAttributeClickListener refineAttributeClickListener) {

        // The skip list is used and the include filter is off.
        showAttributes(activity, fragment, container, session, matchers, NO_INCLUDE_LIST_SPECIFIED, refineSource, refineAttributeClickListener);
    }

    public void showOnly(FragmentActivity activity, Fragment fragment, ViewGroup container, SearchSession session,
                         List<String> matchers, SearchRefineSource refineSource,
                         @Nullable RefineAttributeClickListener refineAttributeClickListener) {

        // Only attributes named in matchers are shown; a null matchers list shows all of them.
        showAttributes(activity, fragment, container, session, NO_SKIP_LIST_SPECIFIED, matchers, refineSource, refineAttributeClickListener);
    }

}
