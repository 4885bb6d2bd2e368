/*
 * Caches the child views of one category row. Each view is looked up in the row by id on its first
 * request and kept for later calls, so a recycled row pays for each lookup only once.
 */
package com.evtetec.android.feature.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public class CategoryViewHolder {
    private RadioButton checkedButton;
    private ImageView icon;
    private TextView line1;
    private TextView line2;
    /**
     * The row the getters search, fixed at construction.
     */
    private final View outerView;

    public CategoryViewHolder(final View outerView) {
        super();
        this.outerView = outerView;
    }

    public RadioButton getCheckedButton() {
        // A lookup that finds nothing leaves the field null, so the search repeats on the next
        // call.
        if (checkedButton == null) {
            checkedButton = (RadioButton) outerView.findViewById(CategoryResources.IdResources.categoryRadioButton);
        }

        return checkedButton;
    }

    public ImageView getIcon() {
        if (icon == null) {
            icon = (ImageView) outerView.findViewById(CategoryResources.IdResources.categoryIcon);
        }

        return icon;
    }

    public TextView getLine1() {
        if (line1 == null) {
            line1 = (TextView) outerView.findViewById(CategoryResources.IdResources.categoryName);
        }

        return line1;
    }

    public TextView getLine2() {
        if (line2 == null) {
            line2 = (TextView) outerView.findViewById(CategoryResources.IdResources.parentCategoryName);
        }

        return line2;
    }
}
