package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Binding for vip_adsense_container, whose root view is itself the adsense layout.
 */
public final class VipAdsenseContainerBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final LinearLayout adsenseLayout;

    @NonNull2
    public static VipAdsenseContainerBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return VipAdsenseContainerBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static VipAdsenseContainerBinding inflate(@NonNull2 LayoutInflater layoutInflater,
            @Nullable2                                            ViewGroup viewGroup,
            boolean z) {
        // The view is never attached during inflation; it is added only when z is true, and z true
        // with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R2.Layout2.vip_adsense_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return VipAdsenseContainerBinding.bind(inflate);
    }

    private VipAdsenseContainerBinding(@NonNull2 LinearLayout linearLayout,
            @NonNull2                     LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.adsenseLayout = linearLayout2;
    }

    @NonNull2
    public static VipAdsenseContainerBinding bind(@NonNull2 View view) {
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            // Root and adsenseLayout are the same LinearLayout instance; any other root type fails
            // the cast.
            return new VipAdsenseContainerBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
