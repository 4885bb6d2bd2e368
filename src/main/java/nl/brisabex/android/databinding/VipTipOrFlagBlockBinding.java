/*
 * Wraps the vip_tip_or_flag_block layout, whose root LinearLayout is itself the vipTipAd view.
 * bind therefore does no lookup and stores the same object in both fields, and the inflate
 * overloads build the tree and pass it to bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class VipTipOrFlagBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout vipTipAd;

    private VipTipOrFlagBlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vipTipAd) {
        this.rootView = rootView;
        this.vipTipAd = vipTipAd;
    }

    @NonNull
    public static VipTipOrFlagBlockBinding bind(@NonNull View rootView) {
        // A cast accepts null, so this check is what rejects a null root. A root of another class
        // fails the casts below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VipTipOrFlagBlockBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }

    @NonNull
    public static VipTipOrFlagBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipTipOrFlagBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Parent only supplies layout params here. attachToParent true calls addView and so
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.vip_tip_or_flag_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
