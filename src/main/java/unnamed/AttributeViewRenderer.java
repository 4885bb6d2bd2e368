/*
 * Fills a container with refine-search attribute views built from a search session's attributes,
 * filtered by an optional skip list or include list. Both public entry points pass one list and
 * null for the other to a shared routine. That routine clears the container, updates the category
 * helper with the session's most detailed category, then builds each attribute's view with an
 * automotive or generic factory. Price-type views go to the front, and all others are appended in
 * attribute order.
 */
package unnamed;

import nl.brisabex.android.activity.search.SearchSession;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import com.evtetec.android.feature.search.data.SearchAttribute;

import java.util.List;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineAdvancedFragment;
import androidx.annotation.Nullable;

public class AttributeViewRenderer {

    /**
     * Null means no list was given, and the filters compare against these by reference. Any
     * non-null list is applied, so an empty include list shows nothing, while an empty skip list
     * skips nothing.
     */
    private static final List<String> NO_INCLUDE_LIST_SPECIFIED = null;
    private static final List<String> NO_SKIP_LIST_SPECIFIED = null;

    /**
     * This helper is kept across calls because showAttributes sets its selection before
     * isAutomotiveRefine reads it for each attribute.
     */
    CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper();

    private RefineSearchAttribute createAttributeView(SearchSession searchResult, SearchAttribute attribute, @Nullable SearchNonAttributeClickListener searchNonAttributeClickListener) {
        // The automotive factory is used only for mileage or construction-year attributes in a car
        // or automotive context; all other cases use the generic factory.
        if (isAutomotiveRefine(searchResult) && AutomotiveAttributeViews.isMileageOrConstructionYearAttribute(attribute)) {
            return AutomotiveAttributeViews.createFor(searchResult, attribute, searchNonAttributeClickListener);
        } else {
            return GenericAttributeViews.createFor(searchResult, attribute, searchNonAttributeClickListener);
        }
    }

    private boolean isAutomotiveRefine(SearchSession searchResult) {
        return SearchRefineAdvancedFragment.isCarsRefine(searchResult.searchParams) || categorySelectionHelper.isAutomotiveCategorySelected();
    }

    private void showAttributes(FragmentActivity activity, Fragment fragment, ViewGroup rootContainer, SearchSession searchResult,
                               List<String> skipListOrNull, List<String> includeListOrNull,
                                SearchRefineSource searchRefineSource, @Nullable SearchNonAttributeClickListener searchNonAttributeClickListener) {
        // Clearing first makes each call replace the earlier content instead of adding to it.
        rootContainer.removeAllViews();

        int mostDetailsCategoryId = searchResult.searchParams.getMostDetailedCategoryId();
        // This must run before the loop, because isAutomotiveRefine checks the helper's selection
        // for every attribute.
        categorySelectionHelper.updateSelection(mostDetailsCategoryId);

        List<SearchAttribute> allAttributes = searchResult.attributes;
        // A null attribute list leaves the container empty after the clear above.
        if (allAttributes != null) {
            for (SearchAttribute attribute : allAttributes) {
                //skipping. Decide if we skip the attribute or not.
                if (skipListOrNull != NO_SKIP_LIST_SPECIFIED && skipListOrNull.contains(attribute.getName())) {
                    continue;
                }
                //including. Decide if we include the attribute (if there is a list)
                if (includeListOrNull != NO_INCLUDE_LIST_SPECIFIED && !includeListOrNull.contains(attribute.getName())) {
                    continue;
                }

                RefineSearchAttribute refineSearchAttribute = createAttributeView(searchResult, attribute, searchNonAttributeClickListener);
                // A factory that returns null, or a view that comes back null below, drops that
                // attribute without any error.
                if(refineSearchAttribute==null){
                    continue;
                }

                final View view = refineSearchAttribute.getView(activity,fragment,searchRefineSource,searchNonAttributeClickListener);
                if(view==null){
                    continue;
                }

                // Inserting at index 0 moves price-type views ahead of the rest. For example,
                // attributes A, Price, B give the order Price, A, B. If there are several
                // price-type attributes, the last one processed ends up first.
                if (AttributeTypeUtils.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_PRICE_TYPE)){
                    rootContainer.addView(view,0);
                }else {
                    rootContainer.addView(view);
                }
            }
        }
    }

    /**
     * Shows all attributes except the ones in the skip list.
     * @param skipList         list of attributes NOT to show. EG {"edition","pricetype"}
     */
    public void showAllExcept(FragmentActivity activity, Fragment fragment, ViewGroup rootContainer, SearchSession searchResult,
                              List<String> skipList, SearchRefineSource searchRefineSource, @Nullable SearchNonAttributeClickListener searchNonAttributeClickListener) {
        // Passing null for the include list means only skipList filters here, and a null skipList
        // shows every attribute.
        showAttributes(activity,fragment,rootContainer,searchResult,skipList, NO_INCLUDE_LIST_SPECIFIED, searchRefineSource,searchNonAttributeClickListener);
    }

    public void showOnly(FragmentActivity activity, Fragment fragment, ViewGroup rootContainer, SearchSession searchResult,
                         List<String> includeList,
                         SearchRefineSource searchRefineSource,
                         @Nullable SearchNonAttributeClickListener searchNonAttributeClickListener) {
        // Passing null for the skip list means only includeList filters, and each attribute whose
        // name is not in it is left out.
        showAttributes(activity,fragment,rootContainer,searchResult, NO_SKIP_LIST_SPECIFIED, includeList,searchRefineSource,searchNonAttributeClickListener);
    }

}
