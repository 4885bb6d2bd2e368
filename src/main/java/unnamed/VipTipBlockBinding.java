/*
 * Binds a layout whose root LinearLayout is itself the vipTipAd view, so both fields refer to the
 * same object. The inflate overloads inflate the layout, optionally add it to the parent, and pass
 * the root to bind.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class VipTipBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout vipTipAd;

    @NonNull
    public static VipTipBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return VipTipBlockBinding.inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VipTipBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below, which needs a non-null parent.
        View view = inflater.inflate(ResourceIds11.LayoutResources.vip_tip_or_flag_block, parent, false);
        if(attachToParent) {
            ((ViewGroup)parent).addView(view);
        }

        return VipTipBlockBinding.bind(view);
    }

    private VipTipBlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vipTipAd) {
        super();
        this.rootView = rootView;
        this.vipTipAd = vipTipAd;
    }

    @NonNull
    public static VipTipBlockBinding bind(@NonNull View view) {
        // No child lookup is needed here, so bind rejects only a null view, and a root that is not
        // a LinearLayout throws ClassCastException.
        if(view != null) {
            return new VipTipBlockBinding(((LinearLayout)view), ((LinearLayout)view));
        }

        throw new NullPointerException("rootView");
    }
}
