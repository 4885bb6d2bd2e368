/*
 * Builds the category rows of a search refine screen into a parent view group. init picks a
 * selection listener from the activity or the fragment, clears the parent and then adds either car
 * rows or a single row showing the most detailed category. The car rows are a car-type row, plus a
 * brand row for plain cars. Rows come from two templates: a label/value pair, or a titled
 * container listing up to five subcategory names. Clicks on category rows go to the stored
 * listener, while the car-type row calls the attribute listener passed to init.
 */
package unnamed;

import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineAttributeClickListener;
import nl.brisabex.android.fragment.MpFragment;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.search.cars.CarType;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class RefineCategoryInflater {

    /**
     * Set on every init call and read by the click lambdas at click time. It is the host chosen by
     * the latest init and may be null.
     */
    private PriceRangeSelectionListener refineSelectionListener;
    /**
     * Cap on the subcategory names shown inside a container row; categories past the cap are not
     * shown.
     */
    private static final int MAX_L2_ITEMS_TO_SHOW = 5;

    private final View.OnClickListener categorySelectedListener = view -> {
        if (null != refineSelectionListener) {
            refineSelectionListener.changeCategorySelected();
        }
    };

    private final View.OnClickListener refineCarCategoriesSelectionListener = (view) -> {
        if (null != refineSelectionListener) {
            refineSelectionListener.carRefineCategoriesSelected();
        }
    };

    /**
     * Inflated without a parent, so layout parameters declared on the template's root element are
     * not kept.
     */
    private View getView(String label, String itemValue, Context context) {
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(ResourceIds11.LayoutResources.refine_search_attribute_item, null);
        ((TextView) view.findViewById(ResourceIds11.IdResources.itemName)).setText(label);
        ((TextView) view.findViewById(ResourceIds11.IdResources.itemValue)).setText(itemValue);
        return view;
    }

    /**
     * Container row with a title plus up to MAX_L2_ITEMS_TO_SHOW name rows. For example, eight
     * subcategories give five rows: the first five in list order. An empty list gives just the
     * title.
     */
    private View getView(String label, List<MpCategory> categories, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View containerItemView = inflater.inflate(ResourceIds11.LayoutResources.refine_search_container_item, null);
        ((TextView) containerItemView.findViewById(ResourceIds11.IdResources.itemTitle)).setText(label);

        ViewGroup container = containerItemView.findViewById(ResourceIds11.IdResources.itemContainer);
        // Clears any children the template itself declares before the names are added.
        container.removeAllViews();
        int count = 0;
        for (MpCategory category : categories) {
            if (count >= MAX_L2_ITEMS_TO_SHOW) {
                break;
            }
            // Inflated against the container with attach false so it gets the container's layout
            // params, then added explicitly.
            View childView = inflater.inflate(ResourceIds11.LayoutResources.refine_item_value, container, false);
            ((TextView) childView.findViewById(ResourceIds11.IdResources.value)).setText(category.getName());
            container.addView(childView);
            count++;
        }
        return containerItemView;
    }

    /**
     * Adds one row for the second category level, wired to the given listener. The title resource
     * depends on whether a subcategory is already chosen.
     */
    private void getCategoryViewForL2(ViewGroup parent, SearchParams searchParams, int selectedTitleRes, int chooseTitleRes, View.OnClickListener listener) {
        int mainCategoryId = searchParams.getMainCategoryId();
        int subCategoryId = searchParams.getSubCategoryId();
        String subCategoryName = searchParams.getSubCategoryName();
        View item;
        // Zero or negative means no subcategory is chosen yet, so the row depends on the cached
        // main category instead.
        if (subCategoryId <= 0) {
            CategoryCache cache = KoinJavaComponent.get(CategoryCache.class);
            MpCategory category = cache.getCachedCategory(mainCategoryId);
            // Only a cached, non-root, first-level category offers its subcategories under the
            // choose title. A cache miss or any other category shows the all value under the
            // selected title.
            if (category != null && !category.isRoot() && category.isL1()) {
                item = getView(parent.getContext().getString(chooseTitleRes), category.getSubCategories(), parent.getContext());
            } else {
                item = getView(parent.getContext().getString(selectedTitleRes), parent.getContext().getString(ResourceIds8.StringIds.refineViewValueAll), parent.getContext());
            }
        } else {
            item = getView(parent.getContext().getString(selectedTitleRes), subCategoryName, parent.getContext());
        }
        item.setOnClickListener(listener);
        parent.addView(item);
    }

    /**
     * Static click helper that forwards only to a fragment implementing the selection listener. A
     * null fragment or any other fragment is ignored.
     */
    public static void handleCategoryViewClick(Fragment fragment) {
        if (null == fragment) {
            return;
        }
        if (fragment instanceof PriceRangeSelectionListener) {
            ((PriceRangeSelectionListener) fragment).changeCategorySelected();
        }
    }

    /**
     * Car branch: first a car-type row derived from the subcategory id, whose click reports the
     * car-type attribute to selectionListener.
     */
    private void inflateCarsCategoryRefine(ViewGroup parent, SearchSession searchResult, RefineAttributeClickListener selectionListener) {
        SearchParams searchParams = searchResult.searchParams;
        CarType carType = CarType.fromSubCategoryId(searchParams.getSubCategoryId());
        View carTypeView = getView(parent.getContext().getString(ResourceIds8.StringIds.carTypeHeader),
                parent.getContext().getString(carType.getDisplayText()), parent.getContext());
        parent.addView(carTypeView);
        carTypeView.setOnClickListener(v -> selectionListener.onClick(
                searchResult,
                SearchNonAttributeEnum.ATTRIBUTE_CAR_TYPE));

        // Only the CAR type gets a brand row. Its clicks go through the stored host listener, not
        // selectionListener.
        if (carType.equals(CarType.CAR)) {
            getCategoryViewForL2(parent, searchParams, ResourceIds8.StringIds.refineL2SelectedBrandTitle,
                    ResourceIds8.StringIds.refineL2ChooseBrandTitle, refineCarCategoriesSelectionListener);
        }
    }

    /**
     * Shows the most detailed category, or the all value when that is null or empty. Clicks only
     * reach a host once init has set the listener.
     */
    public void inflateNormalCategoryRefine(ViewGroup parent, SearchSession searchResult) {
        String category = searchResult.searchParams.getMostDetailedCategory();
        String categoryDisplayText = TextUtils.isEmpty(category) ? parent.getContext().getString(ResourceIds8.StringIds.refineViewValueAll) : category;
        View normalCategoryView = getView(parent.getContext().getString(ResourceIds8.StringIds.refineL2SelectedL2Title), categoryDisplayText, parent.getContext());
        normalCategoryView.setOnClickListener(categorySelectedListener);
        parent.addView(normalCategoryView);
    }

    /**
     * Call this each time the rows must be rebuilt. The activity is preferred over the fragment as
     * the listener; if neither implements it, category clicks do nothing.
     */
    public void init(androidx.fragment.app.d context, MpFragment fragment, ViewGroup parent, SearchSession searchResult,
                     RefineAttributeClickListener selectionListener) {
        if (context instanceof PriceRangeSelectionListener) {
            refineSelectionListener = (PriceRangeSelectionListener) context;
        } else if (fragment instanceof PriceRangeSelectionListener) {
            refineSelectionListener = (PriceRangeSelectionListener) fragment;
        } else {
            refineSelectionListener = null;
        }

        // Removes rows from a previous init so repeated calls don't stack duplicates.
        parent.removeAllViews();

        if (shouldDisplayCarsCategorySelection(searchResult)) {
            inflateCarsCategoryRefine(parent, searchResult, selectionListener);
        } else {
            inflateNormalCategoryRefine(parent, searchResult);
        }
    }

    /**
     * True for a search flagged as a car search, or for any search whose main category is the cars
     * category even without that flag.
     */
    public boolean shouldDisplayCarsCategorySelection(SearchSession searchResult) {
        // 91 is the main category id of the cars category
        return searchResult.searchParams.isCarSearch() || searchResult.searchParams.getMainCategoryId() == 91;
    }
}
