/*
 * Binds the fees top banner discount layout and keeps only its root LinearLayout. Both inflate
 * overloads inflate the layout and hand the view to bind, which wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class FeesTopBannerDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static FeesTopBannerDiscountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeesTopBannerDiscountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false even when z is true, so the inflated view itself comes back and
        // is then added by hand. If z is true, viewGroup must not be null or addView throws.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.feature_fees_top_banner_discount, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FeesTopBannerDiscountBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static FeesTopBannerDiscountBinding bind(@NonNull View view) {
        if (view != null) {
            // The root is cast to LinearLayout, so a layout with any other root type throws
            // ClassCastException.
            return new FeesTopBannerDiscountBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
