/*
 * Wraps the vip_top_message_block layout, whose root LinearLayout doubles as vipTopMessageBox, so
 * getRoot and that field return one object. Both inflate overloads build the tree and end in bind,
 * which only checks and casts the root.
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

public final class VipTopMessageBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout vipTopMessageBox;

    private VipTopMessageBlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vipTopMessageBox) {
        this.rootView = rootView;
        this.vipTopMessageBox = vipTopMessageBox;
    }

    @NonNull
    public static VipTopMessageBlockBinding bind(@NonNull View rootView) {
        // The only null check, since no child lookup happens and a cast lets null through. A root
        // of another class throws ClassCastException at the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VipTopMessageBlockBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }

    @NonNull
    public static VipTopMessageBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipTopMessageBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Parent, if given, only supplies layout params here. Attachment happens through addView,
        // which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_top_message_block, parent, false);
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
