/*
 * Answers questions about one selected category id, using a CategoryCache taken from Koin to
 * resolve the category and its parent. Checks compare the id with fixed top-level ids, either
 * directly or through the cached category's parent. The value -1 means nothing is selected.
 * Queries that use the cache return false, -1 or null when nothing is selected or the id is not
 * cached. The id is set by a constructor or by updateSelection.
 */
package nl.brisabex.android.features.placing.syi.syi;

import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.features.placing.SyiLegacyUsed;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

/**
 * Keeps track of the selected category and answers questions about it, outside of the Fragment.
 */
@SyiLegacyUsed
public class CategorySelectionHelper {
    private static final int NO_CATEGORY_SELECTED = -1;
    private static final int NO_L2_SELECTED = -1;
    /**
     * Resolved from Koin when the helper is constructed, so Koin must already be started.
     */
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);

    private int selectedCategoryId = NO_CATEGORY_SELECTED;

    public CategorySelectionHelper(int categoryId) {
        this.selectedCategoryId = categoryId;
    }

    /**
     * A null id keeps the -1 no-selection marker instead of failing on unboxing.
     */
    public CategorySelectionHelper(Integer categoryId) {
        if (categoryId != null) {
            this.selectedCategoryId = categoryId;
        }
    }

    public CategorySelectionHelper() {

    }

    /**
     * True for the top-level id itself or for a cached child whose parent has that id.
     */
    private boolean isCaravansAndCampingCategorySelected() {
        final int CARAVANS_AND_CAMPING_L1_ID = 289;
        if (selectedCategoryId == CARAVANS_AND_CAMPING_L1_ID) {
            return true;
        }
        return isL2CategoryFor(CARAVANS_AND_CAMPING_L1_ID);
    }

    /**
     * Checks only the direct parent, and only for a cached category that is not L1.
     */
    private boolean isL2CategoryFor(int categoryId) {
        if (selectedCategoryId == NO_CATEGORY_SELECTED) {
            return false;
        }
        MpCategory category = categoryCache.getCachedCategory(selectedCategoryId);
        if (category == null || category.isL1()) {
            return false;
        }
        MpCategory parentCategory = category.getParentCategory();
        return parentCategory != null && parentCategory.getCategoryId() == categoryId;
    }

    /**
     * Returns the selected id only when it is a cached non-L1 category; an L1 id gives -1.
     */
    public int getCurrentL2Selection() {
        if (selectedCategoryId == NO_CATEGORY_SELECTED || categoryCache == null) {
            return NO_L2_SELECTED;
        }

        MpCategory category = categoryCache.getCachedCategory(selectedCategoryId);
        if (category == null || category.isL1()) {
            return NO_L2_SELECTED;
        }
        return category.categoryId;
    }

    /**
     * Returns the category itself if it is L1 and its parent otherwise; null when nothing is
     * selected or the id is not cached.
     */
    public MpCategory getL1ForCurrentSelection() {
        if (selectedCategoryId == NO_CATEGORY_SELECTED) {
            return null;
        }

        MpCategory category = categoryCache.getCachedCategory(selectedCategoryId);
        if (category == null) {
            return null;
        }
        return !category.isL1() ? category.getParentCategory() : category;
    }

    public boolean isAutomotiveCategorySelected() {
        return (isCaravansAndCampingCategorySelected()
                || isCarsCategorySelected()
                || isMotorsCategorySelected());
    }

    public boolean isCarsCategorySelected() {
        return isL1SelectionForCars() || isL2SelectionForCars();
    }

    public boolean isCategorySelected() {
        return selectedCategoryId != NO_CATEGORY_SELECTED;
    }

    /**
     * Compares the id directly, without consulting the cache.
     */
    public boolean isL1SelectionForCars() {
        final int CARS_L1_ID = 91;
        return selectedCategoryId != NO_CATEGORY_SELECTED && selectedCategoryId == CARS_L1_ID;
    }

    public boolean isL2() {
        if (selectedCategoryId == NO_CATEGORY_SELECTED) {
            return false;
        }
        MpCategory category = categoryCache.getCachedCategory(selectedCategoryId);
        return category != null && !category.isL1();
    }

    public boolean isL2SelectionForCars() {
        final int CARS_L1_ID = 91;
        return isL2CategoryFor(CARS_L1_ID);
    }

    public boolean isMotorsCategorySelected() {
        final int MOTORS_L1_CATEGORY_ID = 678;
        if (selectedCategoryId == MOTORS_L1_CATEGORY_ID) {
            return true;
        }
        return isL2CategoryFor(MOTORS_L1_CATEGORY_ID);
    }

    /**
     * Accepts any id, including -1, which clears the selection.
     */
    public void updateSelection(int categoryId) {
        selectedCategoryId = categoryId;
    }
}
