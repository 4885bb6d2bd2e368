/*
 * Wraps the gray divider layout; the binding exposes no child views, so it holds only the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class VipDividerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public static VipDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params; addView then attaches
        // it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(VipResourceIds.LayoutIds.vip_divider_gray, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private VipDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VipDividerBinding bind(@NonNull View rootView) {
        // Explicit check, since no child lookup touches rootView before it is stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new VipDividerBinding(rootView);
    }
}
