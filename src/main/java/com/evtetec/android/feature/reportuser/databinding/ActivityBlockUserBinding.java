/*
 * Exposes the block-user screen layout through typed fields for its divider and fragment
 * container. It is built either from a fresh inflation or from an existing root via bind.
 * Construction fails unless both children are present and the root is a LinearLayout.
 */
package com.evtetec.android.feature.reportuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reportuser.R;

public final class ActivityBlockUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final FragmentContainerView reportUserFragmentContainer;

    private ActivityBlockUserBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.divider = view;
        this.reportUserFragmentContainer = fragmentContainerView;
    }

    @NonNull
    public static ActivityBlockUserBinding bind(@NonNull View view) {
        // Updated before each lookup so that the NullPointerException message carries the resource
        // name of whichever child was absent first; later children are not searched once one is
        // missing.
        int id = R.id.divider;
        View view2 = ViewBindings.findChildViewById(view, R.id.divider);
        if (view2 != null) {
            id = R.id.reportUserFragmentContainer;
            FragmentContainerView view3 = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.reportUserFragmentContainer);
            if (view3 != null) {
                // Casting the root to LinearLayout throws ClassCastException if the layout's top
                // view has another type.
                return new ActivityBlockUserBinding((LinearLayout) view, view2, view3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, returning a binding whose root has no parent
        // yet.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached so that the returned value is the layout root itself; it
        // is added to viewGroup only when z is true, and that case requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_block_user, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
