/*
 * View binding for the my_mp_vertical_nav_activity layout, whose root view is also exposed as
 * contentFrame. The inflate overloads inflate the layout and pass the root to bind. bind does no
 * child lookups; it only checks for null and casts.
 */
package com.evtetec.android.feature.mympvertical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.mympvertical.R;

public final class MyMpVerticalNavActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the root for both, so contentFrame names the layout's
     * root itself.
     */
    @NonNull
    public final ConstraintLayout contentFrame;

    private MyMpVerticalNavActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyMpVerticalNavActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyMpVerticalNavActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.my_mp_vertical_nav_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyMpVerticalNavActivityBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView; a root that is not a
        // ConstraintLayout fails with ClassCastException on the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout rootCast = (ConstraintLayout) rootView;

        return new MyMpVerticalNavActivityBinding((ConstraintLayout) rootView, rootCast);
    }
}
