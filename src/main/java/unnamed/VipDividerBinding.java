package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for a layout without id'd children, so only the root view is kept.
 */
public final class VipDividerBinding implements ViewBinding {

    @NonNull2
    private final View rootView;

    @NonNull2
    public static VipDividerBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static VipDividerBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(VipResourceIds.LayoutIds.vip_divider_gray, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private VipDividerBinding(@NonNull2 View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull2
    public View getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static VipDividerBinding bind(@NonNull2 View rootView) {
        // There are no child lookups that could fail, so this check is the only thing that rejects
        // a null root. The message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new VipDividerBinding(rootView);
    }
}
