/*
 * Holds a category row's root view and looks up its child views by id only when first asked. Each
 * view is kept after that lookup, so binding the same row again skips findViewById.
 */
package nl.brisabex.android.uielements;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import nl.brisabex.android.R;

public class CategoryViewCache {

    private final View outerView;
    private TextView line1;
    private TextView line2;
    private ImageView icon;
    private RadioButton checkedButton;

    public CategoryViewCache(View base) {
        this.outerView = base;
    }

    /**
     * If the layout lacks the id, the getter returns null and, since null is not kept, tries the
     * lookup again on the next call.
     */
    public RadioButton getCheckedButton() {
        if (checkedButton == null) {
            checkedButton = (RadioButton) outerView.findViewById(R.id.categoryRadioButton);
        }
        return checkedButton;
    }

    public ImageView getIcon() {
        if (icon == null) {
            icon = (ImageView) outerView.findViewById(R.id.categoryIcon);
        }
        return icon;
    }

    public TextView getLine1() {
        if (line1 == null) {
            line1 = (TextView) outerView.findViewById(R.id.categoryName);
        }
        return line1;
    }

    public TextView getLine2() {
        if (line2 == null) {
            line2 = (TextView) outerView.findViewById(R.id.parentCategoryName);
        }
        return line2;
    }
}
