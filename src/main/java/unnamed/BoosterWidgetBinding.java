/*
 * View binding for the booster widget layout, made of a check box and a description text view.
 * inflate adds the layout's views to a given parent and then binds that parent as the root. bind
 * throws a NullPointerException naming the first ID it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evtetec.android.feature.textinput.Resources2;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoosterWidgetBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox boosterCheckBox;

    @NonNull
    public final TextView boosterDescriptionTextView;

    private BoosterWidgetBinding(@NonNull View rootView,
            @NonNull CheckBox boosterCheckBox, @NonNull TextView boosterDescriptionTextView) {
        this.rootView = rootView;
        this.boosterCheckBox = boosterCheckBox;
        this.boosterDescriptionTextView = boosterDescriptionTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BoosterWidgetBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        // A failed lookup breaks out of this block, so the return inside it runs only when both
        // views were found.
        missingId: {
            id = Resources2.Ids.boosterCheckBox;
            CheckBox boosterCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (boosterCheckBox == null) {
                break missingId;
            }

            id = Resources2.Ids.boosterDescriptionTextView;
            TextView boosterDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (boosterDescriptionTextView == null) {
                break missingId;
            }

            return new BoosterWidgetBinding(rootView, boosterCheckBox, boosterDescriptionTextView);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static BoosterWidgetBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // A parent is required because the views are added straight into it and it becomes the
        // binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null parent, LayoutInflater attaches the inflated views to it, which is
            // why bind searches parent.
            inflater.inflate(Resources2.Layouts.booster_widget, parent);
            return bind(parent);
        }
    }
}
