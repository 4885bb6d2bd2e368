package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class VipTipBlockBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;
    @NonNull2
    public final LinearLayout vipTipAd;

    @NonNull2
    public static VipTipBlockBinding inflate(@NonNull2 LayoutInflater inflater) {
        return VipTipBlockBinding.inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static VipTipBlockBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Attaching here stays off so that the addView below is the only attach.
        View view = inflater.inflate(ResourceIds11.LayoutResources.vip_tip_or_flag_block, parent, false);
        if(attachToParent) {
            ((ViewGroup)parent).addView(view);
        }

        return VipTipBlockBinding.bind(view);
    }

    private VipTipBlockBinding(@NonNull2 LinearLayout rootView, @NonNull2 LinearLayout vipTipAd) {
        super();
        this.rootView = rootView;
        this.vipTipAd = vipTipAd;
    }

    @NonNull2
    public static VipTipBlockBinding bind(@NonNull2 View view) {
        // A null view throws NullPointerException with the message "rootView".
        if(view != null) {
            // vipTipAd is the root LinearLayout itself, not a separate child.
            return new VipTipBlockBinding(((LinearLayout)view), ((LinearLayout)view));
        }

        throw new NullPointerException("rootView");
    }
}
