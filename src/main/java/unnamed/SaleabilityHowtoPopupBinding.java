/*
 * Binds the saleability how-to popup layout, a LinearLayout root holding a required ImageView
 * named close. The inflate overloads inflate the layout and may attach it to a parent, then pass
 * the view to bind. bind looks up the close child and builds the binding, or throws if that child
 * is missing.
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

public final class SaleabilityHowtoPopupBinding implements ViewBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static SaleabilityHowtoPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SaleabilityHowtoPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is always given with attach set to false, so its layout params apply while
        // adding stays under the flag below. When the flag is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(ResourceIds3.Layout2.saleability_howto_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private SaleabilityHowtoPopupBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.close = imageView;
    }

    @NonNull
    public static SaleabilityHowtoPopupBinding bind(@NonNull View view) {
        int i = ResourceIds3.Id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            return new SaleabilityHowtoPopupBinding((LinearLayout) view, imageView);
        }
        // The message names the missing view by its resource name, not its numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
