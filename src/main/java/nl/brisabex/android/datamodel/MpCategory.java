/*
 * Node in a category tree with a name, numeric id, parent link and child list. The top-level
 * checks compare ids against the node and its parent only, and loading state is read from whether
 * children is non-empty.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MpCategory implements Serializable {

    /**
     * Default number of images.
     */
    public static final int DEFAULT_NUMBER_OF_IMAGES = 24;

    public String name;
    public int categoryId;

    public boolean placeAdAllowed;

    public boolean hideOnBrowse;

    private MpCategory parentCategory;

    /**
     * Starts as an empty list; isLoaded reads emptiness as not yet loaded, so a category that
     * truly has no children also reports false.
     */
    @NotNull
    public List<MpCategory> children = new ArrayList<>();

    public MpCategory() {
        super();
    }

    public MpCategory(String name, int categoryId, MpCategory parentCategory) {
        setName(name);
        setCategoryId(categoryId);
        setParentCategory(parentCategory);
        setSubCategories(new ArrayList<>());
    }

    /**
     * Looks one level up only: for 201, a node with id 201 or whose parent has id 201 matches, but
     * a grandchild of 201 does not, and a node without a parent matches only its own id.
     */
    private boolean isInL1(int expectedL1CategoryId) {
        if (categoryId == expectedL1CategoryId) {
            return true;
        }
        if (parentCategory == null) {
            return false;
        }

        // These checks rely on hardcoded marketplace category ids.
        return parentCategory.categoryId == expectedL1CategoryId;
    }

    public boolean isBook() {
        return isInL1(201);
    }

    public boolean isCar() {
        return isInL1(91);
    }

    /**
     * Expects a parent to be set; true when the parent's id is 0 or below, as for a direct child
     * of the root, which has id 0.
     */
    public boolean isL1() {
        return parentCategory.categoryId <= 0;
    }

    public boolean isRoot() {
        return categoryId == 0;
    }

    public boolean isTicket() {
        return isInL1(1984);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public boolean isLoaded() {
        return !children.isEmpty();
    }

    public MpCategory getParentCategory() {
        return parentCategory;
    }

    @NotNull
    public List<MpCategory> getSubCategories() {
        return children;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCategory(MpCategory parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setSubCategories(@NotNull List<MpCategory> children) {
        this.children = children;
    }

}
