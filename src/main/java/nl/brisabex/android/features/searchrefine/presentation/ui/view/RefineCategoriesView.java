/*
 * Builds the category section of the refine screen inside a container. init takes a selection
 * listener from the activity or else the fragment, clears the container, and then adds either a
 * car-type row (plus a brand row for regular cars) or one row for the most detailed category.
 * Category rows forward clicks through the shared listener fields, which do nothing while no
 * listener is set; the car-type row reports to the passed non-attribute listener instead. When no
 * subcategory is chosen, the brand row lists up to five subcategories of a cached L1 main
 * category.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import nl.brisabex.android.fragment.MpFragment;

import java.util.List;

import nl.brisabex.android.activity.cars.CarType;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.features.searchrefine.domain.listener.RefineSelectionListener;
import nl.brisabex.android.features.searchrefine.presentation.OnItemNonAttributeClicked;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

public class RefineCategoriesView {

    /**
     * With eight subcategories, only the first five get a line.
     */
    private static final int MAX_L2_ITEMS_TO_SHOW = 5;
    /**
     * Assigned in init, so the two click fields only reach a listener after init has run.
     */
    private RefineSelectionListener refineSelectionListener;
    private final View.OnClickListener categorySelectedListener = v -> {
        if (refineSelectionListener != null) {
            refineSelectionListener.changeCategorySelected();
        }
    };
    private final View.OnClickListener refineCarCategoriesSelectionListener = v -> {
        if (refineSelectionListener != null) {
            refineSelectionListener.carRefineCategoriesSelected();
        }
    };

    /**
     * With a subcategory id above zero, the row shows that subcategory's name under
     * categoryString. With none chosen and the main category cached as a non-root L1, it lists
     * subcategories under categoryStringL1; otherwise it shows the "all" value under
     * categoryString.
     */
    private void getCategoryViewForL2(ViewGroup container, SearchParams searchParams, int categoryString, int categoryStringL1,
                                      View.OnClickListener clickListener) {
        int mainCategoryId = searchParams.getMainCategoryId();
        int subCategoryId = searchParams.getSubCategoryId();
        String selectedL2Name = searchParams.getSubCategoryName();
        View categoryView;
        if (subCategoryId <= 0) {
            // The category cache is resolved through Koin each time this runs.
            CategoryCache categoryCache = (CategoryCache) KoinJavaComponent.get(CategoryCache.class);
            MpCategory category = categoryCache.getCachedCategory(mainCategoryId);
            // A missing, root or non-L1 main category has no subcategory list to show, so the
            // "all" value is used.
            if (category == null || category.isRoot() || !category.isL1()) {
                categoryView = getView(container.getContext().getString(categoryString),
                        container.getContext().getString(R.string.refineViewValueAll),
                        container.getContext());
            } else {
                categoryView = getView(container.getContext().getString(categoryStringL1), category.getSubCategories(),
                        container.getContext());
            }
        } else {
            categoryView = getView(container.getContext().getString(categoryString), selectedL2Name, container.getContext());
        }
        categoryView.setOnClickListener(clickListener);
        container.addView(categoryView);
    }

    /**
     * Builds a title row with a nested container holding one value line per subcategory, stopping
     * at MAX_L2_ITEMS_TO_SHOW.
     */
    private View getView(String categoryTitle, List<MpCategory> curSelectedCategory, Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View itemView = layoutInflater.inflate(nl.brisabex.android.R.layout.refine_search_container_item, null);

        ((TextView) itemView.findViewById(nl.brisabex.android.R.id.itemTitle)).setText(categoryTitle);
        ViewGroup itemContainer = itemView.findViewById(nl.brisabex.android.R.id.itemContainer);
        itemContainer.removeAllViews();
        int numberOfL2ItemsAdded = 0;
        for (MpCategory category : curSelectedCategory) {
            if(numberOfL2ItemsAdded >= MAX_L2_ITEMS_TO_SHOW) {
                break;
            }
            // Inflated against the container for layout params but not attached, then added
            // explicitly.
            View currentItemView = layoutInflater.inflate(nl.brisabex.android.R.layout.refine_item_value, itemContainer, false);
            ((TextView) currentItemView.findViewById(nl.brisabex.android.R.id.value)).setText(category.getName());
            itemContainer.addView(currentItemView);
            numberOfL2ItemsAdded += 1;
        }
        return itemView;
    }

    /**
     * Only a non-null fragment implementing RefineSelectionListener is notified; anything else is
     * ignored.
     */
    public static void handleCategoryViewClick(Fragment fragment) {
        if (fragment != null && fragment instanceof RefineSelectionListener) {
            ((RefineSelectionListener) fragment).changeCategorySelected();
        }
    }

    private void inflateCarsCategoryRefine(ViewGroup container, SearchSession session, OnItemNonAttributeClicked nonAttributeClickListener) {
        SearchParams searchParams = session.searchParams;
        // The car type is derived from the search's subcategory id.
        CarType selectedCarType = CarType.fromSubCategoryId(searchParams.getSubCategoryId());
        View carTypeView = getView(container.getContext().getString(R.string.carTypeHeader), selectedCarType.getDisplayText(container.getContext()), container.getContext());
        container.addView(carTypeView);

        // A click on the car-type row goes to the non-attribute listener with ATTRIBUTE_CAR_TYPE,
        // not to refineSelectionListener.
        carTypeView.setOnClickListener(view -> nonAttributeClickListener.onClick(session, SearchNonAttributeEnum.ATTRIBUTE_CAR_TYPE));

        // If the car type is regular car, add the brand view. Otherwise just show the car type
        if (selectedCarType.equals(CarType.CAR)) {
            getCategoryViewForL2(container, searchParams, R.string.refineL2SelectedBrandTitle, R.string.refineL2ChooseBrandTitle,
                    refineCarCategoriesSelectionListener);
        }
    }

    /**
     * Shows the most detailed category name, or the "all" string when that name is null or empty.
     */
    public void inflateNormalCategoryRefine(ViewGroup container, SearchSession session) {
        SearchParams searchParams = session.searchParams;
        String categoryName = searchParams.getMostDetailedCategory();
        final View categoryView = getView(container.getContext().getString(R.string.refineL2SelectedL2Title),
                TextUtils.isEmpty(categoryName) ? container.getContext().getString(R.string.refineViewValueAll) : categoryName,
                container.getContext());
        categoryView.setOnClickListener(categorySelectedListener);
        container.addView(categoryView);
    }

    public void init(FragmentActivity activity, MpFragment fragment, ViewGroup container, SearchSession session, OnItemNonAttributeClicked nonAttributeClickListener) {
        // The activity wins when both implement the listener; otherwise the field is reset to null
        // so a listener from an earlier init is not kept.
        if (activity instanceof RefineSelectionListener) {
            refineSelectionListener = (RefineSelectionListener) activity;
        } else if (fragment instanceof RefineSelectionListener) {
            refineSelectionListener = (RefineSelectionListener) fragment;
        } else {
            refineSelectionListener = null;
        }
        // Clearing first keeps a repeated init from stacking rows.
        container.removeAllViews();
        if (shouldDisplayCarsCategorySelection(session)) {
            inflateCarsCategoryRefine(container, session, nonAttributeClickListener);
        } else {
            inflateNormalCategoryRefine(container, session);
        }
    }

    public boolean shouldDisplayCarsCategorySelection(SearchSession session) {
        // Either the car-search flag or a main category id of 91 selects the car category layout.
        return session.searchParams.isCarSearch() || session.searchParams.getMainCategoryId() == 91;
    }

    /**
     * Plain name/value row using the same layout as attribute rows.
     */
    private View getView(final String itemName, final String value, Context context) {
        View view = LayoutInflater.from(context).inflate(nl.brisabex.android.R.layout.refine_search_attribute_item, null);
        TextView text = (TextView) view.findViewById(nl.brisabex.android.R.id.itemName);
        text.setText(itemName);
        text = (TextView) view.findViewById(nl.brisabex.android.R.id.itemValue);
        text.setText(value);
        return view;
    }
}
