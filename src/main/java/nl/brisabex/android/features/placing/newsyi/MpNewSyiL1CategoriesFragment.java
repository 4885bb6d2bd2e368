/*
 * Base fragment for picking a first-level category when placing an ad. Using the shared category
 * cache, it filters category ids down to those that allow placing an ad. It also collects
 * non-placeable categories recursively through L1 subcategories and builds one row view per
 * category, wired to the caller's click listener. The licence plate dialog is found by its
 * "licensePlate" tag, so an existing instance is reused or dismissed rather than duplicated.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.features.placing.syi.syi.LicensePlateDialogFragment;
import nl.brisabex.android.fragment.MpFragment;

public abstract class MpNewSyiL1CategoriesFragment extends MpFragment {

    protected List<Integer> suggestedCategories;
    protected List<Integer> recentCategories;

    /**
     * Dismisses only a dialog that is both added and visible; if none exists, nothing happens.
     */
    protected void dismissLicensePlateFragmentIfVisible() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        LicensePlateDialogFragment licensePlateDialogFragment = (LicensePlateDialogFragment) fragmentManager.findFragmentByTag("licensePlate");

        if (licensePlateDialogFragment != null && licensePlateDialogFragment.isAdded() && licensePlateDialogFragment.isVisible()) {
            licensePlateDialogFragment.dismiss();
        }
    }

    protected void showLicensePlateFragment() {

        // When the licence plate detection feature is off, no dialog is shown.
        if (!FeatureMatrix.instance().getHasLicensePlateDetection()) {
            return;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        LicensePlateDialogFragment licensePlateDialogFragment = (LicensePlateDialogFragment) fragmentManager.findFragmentByTag("licensePlate");

        // Reuses the fragment already under the tag; otherwise creates a new one with a null
        // argument. Either way it is shown under the same tag.
        if (licensePlateDialogFragment == null) {

            licensePlateDialogFragment = LicensePlateDialogFragment.newInstance(null);
        }
        licensePlateDialogFragment.show(fragmentManager, "licensePlate");
    }

    /**
     * Keeps the input order and keeps each id whose cached category passes
     * shouldShowCategoryForSyi.
     */
    protected List<Integer> filterCategoriesForSyi(List<Integer> categoryIds) {
        List<Integer> filteredCategories = new ArrayList<Integer>();
        for (Integer categoryId : categoryIds) {
            MpCategory category = MpApplication.categoryCache.getCachedCategory(categoryId);
            if (shouldShowCategoryForSyi(category)) {
                filteredCategories.add(categoryId);
            }
        }

        return filteredCategories;
    }

    /**
     * A category is added before its children, and only L1 categories are descended into. Example:
     * L1 A, not placeable, with children B (not placeable) and C gives [A, B].
     */
    protected List<MpCategory> getExcludedCategories(List<MpCategory> categories) {
        List<MpCategory> excludedCategories = new ArrayList<MpCategory>();

        for (MpCategory category : categories) {
            if (shouldExcludeCategoryForSyi(category)) {
                excludedCategories.add(category);
            }

            if (category.isL1()) {
                excludedCategories.addAll(getExcludedCategories(category.getSubCategories()));
            }
        }
        return excludedCategories;
    }

    /**
     * By default this is the exact complement of shouldShowCategoryForSyi; subclasses may override
     * either one.
     */
    protected boolean shouldExcludeCategoryForSyi(@NonNull MpCategory category) {
        return !category.placeAdAllowed;
    }

    protected boolean shouldShowCategoryForSyi(@NonNull MpCategory category) {
        return category.placeAdAllowed;
    }

    /**
     * The radio button and the outer layout both get the category id as view id, the category as
     * tag, a 1-based index and the recent flag, plus the same listener. So a click on either view
     * carries the same data. Example: position 0 is stored as index 1.
     */
    protected View inflateItem(MpCategory category, boolean enabled, View.OnClickListener listener, int position, boolean isRecentCategory) {
        View result = LayoutInflater.from(getActivity()).inflate(R.layout.category_list_item, null);
        LinearLayout outerLayout = ((LinearLayout) result.findViewById(R.id.outerLayout));
        TextView categoryName = (TextView) result.findViewById(R.id.categoryName);
        TextView parentName = (TextView) result.findViewById(R.id.parentCategoryName);
        RadioButton radioButton = ((RadioButton) result.findViewById(R.id.categoryRadioButton));
        radioButton.setId(category.categoryId);
        radioButton.setTag(category);
        radioButton.setOnClickListener(listener);
        radioButton.setTag(R.id.tagCategoryIndex, position + 1);
        radioButton.setTag(R.id.tagFromRecents, isRecentCategory);

        outerLayout.setId(category.categoryId);
        outerLayout.setTag(category);
        outerLayout.setTag(R.id.tagCategoryIndex, position + 1);
        outerLayout.setTag(R.id.tagFromRecents, isRecentCategory);
        outerLayout.setOnClickListener(listener);



        // Only checks the radio when enabled; false leaves the inflated default state.
        if (enabled) {
            radioButton.setChecked(true);
        }

        categoryName.setText(category.getName());
        // The second line shows the parent category's name, read from getParentCategory.
        parentName.setText(category.getParentCategory().getName());

        return result;
    }

}
