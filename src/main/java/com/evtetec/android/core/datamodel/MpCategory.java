/*
 * Models one node of a category tree with id, name, picture limit, flags, a parent link and a
 * mutable child list; the type checks look at most one level up.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class MpCategory implements Serializable {
    public static final int DEFAULT_NUMBER_OF_IMAGES = 24;
    public int categoryId;
    public String name;
    public boolean hideOnBrowse;
    public boolean placeAdAllowed;
    /**
     * Field initializers run for both constructors, so every category starts at 24 pictures until
     * numberOfImages is reassigned.
     */
    public int numberOfImages = DEFAULT_NUMBER_OF_IMAGES;
    private MpCategory parentCategory;

    @NonNull
    public List<MpCategory> children = new ArrayList<>();

    public MpCategory() {
    }

    public MpCategory(String name, int categoryId, MpCategory parentCategory) {
        this.setName(name);
        this.setCategoryId(categoryId);
        this.setParentCategory(parentCategory);
        this.setSubCategories(new ArrayList<MpCategory>());
    }

    /**
     * A category built with the no-argument constructor keeps categoryId at 0, so it reports as
     * root until an id is set.
     */
    public boolean isRoot() {
        return (categoryId == 0);
    }

    public boolean isTicket() {
        return (isInL1(1984));
    }

    public boolean isCar() {
        return (isInL1(91));
    }

    public boolean isBook() {
        return (isInL1(201));
    }

    /**
     * Requires a parent: with parentCategory null this throws NullPointerException. A parent with
     * id 0 or below, such as the root, makes this category level one.
     */
    public boolean isL1() {
        return parentCategory.categoryId <= 0;
    }
    /**
     * Checks only this category and its direct parent: a child of 91 makes isCar true, but a
     * grandchild of 91 returns false.
     */
    private boolean isInL1(int l1Id) {
        if (categoryId == l1Id) {
            return true;
        }

        if (parentCategory != null) {
            if (parentCategory.categoryId == l1Id) {
                return true;
            }
        }

        return false;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCategory(MpCategory parent) {
        this.parentCategory = parent;
    }

    public MpCategory getParentCategory() {
        return parentCategory;
    }

    public void setSubCategories(@NonNull List<MpCategory> subCategories) {
        this.children = subCategories;
    }

    @NonNull
    public List<MpCategory> getSubCategories() {
        return children;
    }

    /**
     * How many pictures an ad in this category may have.
     */
    public int getNumberOfImages() {
        return numberOfImages;
    }

    public String getName() {
        return name;
    }

    /**
     * A leaf category with no children always reads as not loaded, since only a non-empty child
     * list counts.
     */
    public boolean isLoaded() {
        return !children.isEmpty();
    }
}
