/*
 * View binding for the saleability generic info widget layout, exposing its category container,
 * hint text and edit icon under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves each child by id in order and throws if any is missing. A constructed binding therefore
 * never holds a null view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SaleabilityGenericInfoWidgetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout categoryContainer;

    @NonNull
    public final TextView categoryHintText;

    @NonNull
    public final ImageView editCategory;

    private SaleabilityGenericInfoWidgetBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.categoryContainer = linearLayout2;
        this.categoryHintText = textView;
        this.editCategory = imageView;
    }

    @NonNull
    public static SaleabilityGenericInfoWidgetBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception reports exactly which child was
        // absent; for example, a missing hint text yields that id's resource name.
        int i = SaleabilityResources.Id.categoryContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = SaleabilityResources.Id.categoryHintText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = SaleabilityResources.Id.editCategory;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The passed view is taken as the root and must be a LinearLayout, otherwise
                    // the cast fails.
                    return new SaleabilityGenericInfoWidgetBinding((LinearLayout) view, linearLayout, textView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SaleabilityGenericInfoWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SaleabilityGenericInfoWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Never attaches during inflation, so the value returned is the widget's own root rather
        // than the parent.
        View inflate = layoutInflater.inflate(SaleabilityResources.Layout.saleability_generic_info_widget, viewGroup, false);
        // Attaching by hand keeps bind working on the inflated layout; a null parent with z set
        // fails with NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
