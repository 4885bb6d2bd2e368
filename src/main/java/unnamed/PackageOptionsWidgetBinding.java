/*
 * Binds the package-options widget layout to typed view fields. inflate builds the layout,
 * optionally adds it to a parent, then calls bind, which looks up each required child by id and
 * throws if one is missing. The root LinearLayout doubles as the options container, so both fields
 * refer to the same view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

public final class PackageOptionsWidgetBinding implements ViewBindingContract {
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final LinearLayout packageOptionsContainer;
    @NonNull
    public final RadioGroup packageOptionsRadioGroup;
    @NonNull
    public final AppCompatTextView packageOptionsWidgetTitle;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static PackageOptionsWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PackageOptionsWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NullableRef ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent only supplies layout params; when z is
        // true the view is added to the parent explicitly afterwards.
        View inflate = layoutInflater.inflate(com.evtetec.android.feature.textinput.R.layout.syi_package_options_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private PackageOptionsWidgetBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout2, @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.errorText = appCompatTextView;
        this.packageOptionsContainer = linearLayout2;
        this.packageOptionsRadioGroup = radioGroup;
        this.packageOptionsWidgetTitle = appCompatTextView2;
    }

    @NonNull
    public static PackageOptionsWidgetBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the exception below names the first
        // child that was not found.
        int i = com.evtetec.android.feature.textinput.R.id.errorText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            // The root view itself is cast to LinearLayout and used as both rootView and
            // packageOptionsContainer.
            LinearLayout linearLayout = (LinearLayout) view;
            i = com.evtetec.android.feature.textinput.R.id.packageOptionsRadioGroup;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, i);
            if (radioGroup != null) {
                i = com.evtetec.android.feature.textinput.R.id.packageOptionsWidgetTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    // Argument order maps root to rootView, errorText, root again to the
                    // container, then the radio group and title.
                    return new PackageOptionsWidgetBinding(linearLayout, appCompatTextView, linearLayout, radioGroup, appCompatTextView2);
                }
            }
        }
        // Reports the missing child by its resource name, e.g. a layout lacking
        // packageOptionsRadioGroup fails with that id's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
