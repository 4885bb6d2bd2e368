/*
 * Binds a row layout that holds a key TextView and a value TextView under a LinearLayout root. The
 * inflate overloads inflate the layout, may add it to a parent, and pass it to bind. bind looks up
 * both children by id and throws if either one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class LicensePlaceAttributeRowBinding implements ViewBinding {
    @NonNull
    public final TextView keyText;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView valueText;

    @NonNull
    public static LicensePlaceAttributeRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LicensePlaceAttributeRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the row view itself is returned. It is added to viewGroup only
        // when z is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.license_place_attribute_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private LicensePlaceAttributeRowBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.keyText = textView;
        this.valueText = textView2;
    }

    @NonNull
    public static LicensePlaceAttributeRowBinding bind(@NonNull View view) {
        // i holds the id being looked up at each step, so the exception names the missing child:
        // keyText if the first lookup fails, valueText if only the second does.
        int i = ResourceIds11.IdResources.keyText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds11.IdResources.valueText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast to LinearLayout, so any other root type throws
                // ClassCastException.
                return new LicensePlaceAttributeRowBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
