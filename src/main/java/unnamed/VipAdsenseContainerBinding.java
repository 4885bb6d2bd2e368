/*
 * View binding for a layout whose root is a single LinearLayout: inflate builds the view tree and
 * may attach it, then bind wraps the root, so getRoot and adsenseLayout both return that same
 * view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class VipAdsenseContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind passes the root view for this field as well, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout adsenseLayout;

    @NonNull
    public static VipAdsenseContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return VipAdsenseContainerBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAdsenseContainerBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable                                            ViewGroup viewGroup,
            boolean z) {
        // attachToRoot is false, so this returns the inflated root rather than the parent; when z
        // is true the next lines attach it, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R2.Layout2.vip_adsense_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return VipAdsenseContainerBinding.bind(inflate);
    }

    private VipAdsenseContainerBinding(@NonNull LinearLayout linearLayout,
            @NonNull                     LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.adsenseLayout = linearLayout2;
    }

    @NonNull
    public static VipAdsenseContainerBinding bind(@NonNull View view) {
        if (view != null) {
            // A view that is not a LinearLayout fails here with a ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            return new VipAdsenseContainerBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
