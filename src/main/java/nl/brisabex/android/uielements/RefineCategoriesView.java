package nl.brisabex.android.uielements;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.cars.CarType;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.fragment.dialog.CarTypeSelectionDialogFragment;
import nl.brisabex.android.listener.RefineSelectionListener;

/**
 * View for displaying the categories involved in the search.
 */
public class RefineCategoriesView {

    /**
     * The maximum number of level 2 items to display.
     */
    private static final int MAX_L2_ITEMS_TO_SHOW = 5;

    /**
     * Callback listener for changes of refine selection
     */
    private RefineSelectionListener refineSelectionListener;

    /**
     * Listener for selecting a new category
     */
    private final View.OnClickListener categorySelectedListener = new View.OnClickListener() {
        // The plain category row reports false, meaning not a car category change.
        @Override
        public void onClick(View v) {
            if (refineSelectionListener != null) {
                boolean changedToCarsCategorySelection = false;
                refineSelectionListener.changeCategorySelected(changedToCarsCategorySelection);
            }
        }
    };

    /**
     * Used for the brand row under the "car" car type.
     */
    private final View.OnClickListener refineCarCategoriesSelectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (refineSelectionListener != null) {
                refineSelectionListener.carRefineCategoriesSelected();
            }
        }
    };

    /**
     * Adds a row to categories and returns nothing. It has three cases: no subcategory with a
     * listable L1 parent, no subcategory otherwise, and a chosen subcategory.
     */
    private void getCategoryViewForL2(ViewGroup categories,SearchParams searchParams,final int titleWhenL2Selected,final int titleWhenL3Chosen,View.OnClickListener onClickListener) {
        //determine the basic parameters
        int mainCategoryId = searchParams.getMainCategoryId();
        int subCategoryId = searchParams.getSubCategoryId();
        String subCategoryName = searchParams.getSubCategoryName();

        View categoryView = null;
        // A sub category id of 0 or less means none is chosen.
        if(subCategoryId<=0) {
            //no sub category selected
            MpCategory category = MpApplication.categoryCache.getCachedCategory(mainCategoryId);
            // Lists children only for a cached, non-root L1 category. A cache miss or another
            // level falls back to showing "all".
            if(category!=null && !category.isRoot() && category.isL1()) {
                //there are sub categories
                categoryView = getView(categories.getContext().getString(titleWhenL3Chosen),category.getSubCategories(),categories.getContext());
            }else{
                //there are no sub categories
                categoryView = getView(categories.getContext().getString(titleWhenL2Selected), categories.getContext().getString(R.string.refineViewValueAll),categories.getContext());
            }
        }else{
            //a sub category is selected
            categoryView = getView(categories.getContext().getString(titleWhenL2Selected), subCategoryName,categories.getContext());
        }
        //set the click handler
        categoryView.setOnClickListener(onClickListener);
        categories.addView(categoryView);
    }



    /**
     * Util method for creating a category views with a list of children of the selected category.
     *
     * @param title the title of the category item.
     * @param children the sub categories of the category information to display.
     * @param context the context.
     * @return the view with information about the category.
     */
    private View getView(String title, List<MpCategory> children,Context context) {
        // Get inflater
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the container
        View result = inflater.inflate(R.layout.refine_search_container_item, null);

        // Set title
        TextView itemTitle = (TextView) result.findViewById(R.id.itemTitle);
        itemTitle.setText(title);

        // Container for child items
        ViewGroup itemContainer = (ViewGroup) result.findViewById(R.id.itemContainer);

        itemContainer.removeAllViews();
        // i is incremented before the comparison, so at most MAX_L2_ITEMS_TO_SHOW children are
        // shown. With 8 children, 5 rows are added.
        int i = 0;
        for (MpCategory child : children) {
            if (i++ >= MAX_L2_ITEMS_TO_SHOW) {
                break;
            }

            // Inflate item
            View itemLayout = inflater.inflate(R.layout.refine_item_value, itemContainer, false);
            TextView itemName = (TextView) itemLayout.findViewById(R.id.value);
            itemName.setText(child.getName());

            // Add child item to container
            itemContainer.addView(itemLayout);
        }

        // Done
        return result;
    }

    /**
     * Reports true, meaning a cars category change. It does nothing unless the fragment implements
     * RefineSelectionListener.
     */
    public static void handleCategoryViewClick(Fragment fragment) {
        if (fragment != null && fragment instanceof RefineSelectionListener) {
            boolean changedToCarsCategorySelection = true;
            RefineSelectionListener selectedListener = (RefineSelectionListener) fragment;
            selectedListener.changeCategorySelected(changedToCarsCategorySelection);
        }
    }

    /**
     * Adds the car type row. Only for the "car" type does it also add a brand row that uses the
     * car categories listener.
     */
    private void inflateCarsCategoryRefine(final FragmentActivity activity, final Fragment fragment,ViewGroup categories, SearchSession session) {
        final SearchParams searchParams = session.searchParams;
        CarType carType = CarType.fromSubCategoryId(searchParams.getSubCategoryId());
        View categoryView = getView(categories.getContext().getString(R.string.carTypeHeader), carType.getDisplayText(categories.getContext()),categories.getContext());
        categories.addView(categoryView);

        categoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the car type selector dialog
                CarTypeSelectionDialogFragment selectCarType = CarTypeSelectionDialogFragment.newInstance(CarType.fromSubCategoryId(searchParams.getSubCategoryId()).getUniqueIndex());
                // The dialog reports its result through this target fragment.
                selectCarType.setTargetFragment(fragment, 0);
                selectCarType.show(activity.getSupportFragmentManager(), "car_type_selection_fragment");
            }
        });

        if(carType.equals(CarType.CAR)) {
            searchParams.getSubCategoryName();
            getCategoryViewForL2(categories,searchParams,R.string.refineL2SelectedBrandTitle, R.string.refineL2ChooseBrandTitle,refineCarCategoriesSelectionListener);
        }
    }

    protected void inflateNormalCategoryRefine(ViewGroup categories, SearchSession session) {
        // Get category name
        String categoryName = session.searchParams.getMostDetailedCategory();

        // A null or empty name shows "all".
        if (TextUtils.isEmpty(categoryName)) {
            categoryName = categories.getContext().getString(R.string.refineViewValueAll);
        }
        final String title = categories.getContext().getString(R.string.refineL2SelectedL2Title);

        View categoryView = getView(title, categoryName,categories.getContext());
        categoryView.setOnClickListener(categorySelectedListener);
        categories.addView(categoryView);
    }

    /**
     * Initializes the view.
     *
     * @param activity      the parent activity to this view (should be extending FragmentActivity).
     * @param parentFragment the parent fragment to this view (could be null if activity code is called on).
     * @param categories     the root container in which the category information is displayed.
     * @param searchSession  The current search session.
     */

    public void init(final FragmentActivity activity, final MpFragment parentFragment, ViewGroup categories, SearchSession searchSession) {
        // The activity takes precedence over the fragment. If neither implements the listener it
        // stays null, and category clicks do nothing.
        refineSelectionListener = activity instanceof RefineSelectionListener ? (RefineSelectionListener) activity :
                parentFragment instanceof RefineSelectionListener ? (RefineSelectionListener) parentFragment : null;

        // Cleared so init can run repeatedly without duplicating rows.
        categories.removeAllViews();

        // Car searches get the car type row instead of the generic category row.
        boolean displayCarsRefine = shouldDisplayCarsCategorySelection(searchSession);
        if (displayCarsRefine) {
            inflateCarsCategoryRefine(activity, parentFragment, categories, searchSession);
        } else {
            inflateNormalCategoryRefine(categories, searchSession);
        }
    }

    protected boolean shouldDisplayCarsCategorySelection(SearchSession searchSession) {
        // 91 is the cars main category
        return searchSession.searchParams.isCarSearch() || searchSession.searchParams.getMainCategoryId() == 91;
    }

    /**
     * Util method for creating a category view with the relevant
     * information of a category.
     *
     * @param title   the title of the category item.
     * @param value   the value to be displayed.
     * @param context the context.
     * @return the view with information about the category.
     */

    private View getView(String title, String value, Context context) {
        // Get inflater
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the layout for the item with attribute name and value
        View result = inflater.inflate(R.layout.refine_search_attribute_item, null);

        // Set item name
        TextView itemName = (TextView) result.findViewById(R.id.itemName);
        itemName.setText(title);

        //Set item value
        TextView itemValue = (TextView) result.findViewById(R.id.itemValue);
        itemValue.setText(value);

        // Done
        return result;
    }

}
