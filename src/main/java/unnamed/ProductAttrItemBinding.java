/*
 * Typed view binding for the barcode product attribute row: a LinearLayout root holding title and
 * value TextViews. The inflate overloads create the layout and pass it to bind, which looks up
 * both children by id and throws if either is absent. Because of this, a constructed binding
 * always holds both views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

public final class ProductAttrItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    private ProductAttrItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView titleView, @NonNull TextView valueView) {
        this.rootView = linearLayout;
        this.title = titleView;
        this.value = valueView;
    }

    @NonNull
    public static ProductAttrItemBinding bind(@NonNull View view) {
        // i holds the id of the view being looked up, so the error names the missing one
        int i = R.id.title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView != null) {
            i = R.id.value;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, i);
            if (valueView != null) {
                // The root itself is cast to LinearLayout, so binding a view of another type
                // throws ClassCastException.
                return new ProductAttrItemBinding((LinearLayout) view, titleView, valueView);
            }
        }
        // Reached when either lookup returned null; for example, if title is found but value is
        // not, i already holds the value id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ProductAttrItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the new view detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductAttrItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and attaches by hand only when z is true, so
        // viewGroup must be non-null in that case.
        View view = layoutInflater.inflate(R.layout.barcode_product_attr_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
