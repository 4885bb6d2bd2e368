package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SaleabilityHowtoPopupBinding implements ViewBinding {
    @NonNull2
    public final ImageView close;
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public static SaleabilityHowtoPopupBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static SaleabilityHowtoPopupBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false even when z is true; it is attached by hand
        // below.
        View inflate = layoutInflater.inflate(ResourceIds3.Layout2.saleability_howto_popup, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must not be null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private SaleabilityHowtoPopupBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 ImageView imageView) {
        this.rootView = linearLayout;
        this.close = imageView;
    }

    @NonNull2
    public static SaleabilityHowtoPopupBinding bind(@NonNull2 View view) {
        int i = ResourceIds3.Id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The cast requires the layout's root view to be a LinearLayout.
            return new SaleabilityHowtoPopupBinding((LinearLayout) view, imageView);
        }
        // The layout must contain the close view; otherwise binding fails and names the missing
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
