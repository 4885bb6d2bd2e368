/*
 * Wraps the block-conversation layout so callers get typed references to its divider and its
 * fragment container instead of finding them by id. Both inflate overloads end in bind. A caller
 * can also pass an already inflated root to bind directly. The root must be a LinearLayout that
 * holds both children.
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

public final class ActivityBlockConversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final FragmentContainerView reportUserFragmentContainer;

    private ActivityBlockConversationBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.divider = view;
        this.reportUserFragmentContainer = fragmentContainerView;
    }

    @NonNull
    public static ActivityBlockConversationBinding bind(@NonNull View view) {
        // Tracks the id being searched so the exception names the first missing child. For
        // example, if the divider is found but the container is not, id was last set to
        // reportUserFragmentContainer and the message names that.
        int id = R.id.divider;
        View view2 = ViewBindings.findChildViewById(view, R.id.divider);
        if (view2 != null) {
            id = R.id.reportUserFragmentContainer;
            FragmentContainerView view3 = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.reportUserFragmentContainer);
            if (view3 != null) {
                // The root itself is not looked up by id; it is the passed view cast to
                // LinearLayout, which throws ClassCastException for any other root type.
                return new ActivityBlockConversationBinding((LinearLayout) view, view2, view3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBlockConversationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent means no parent layout params are applied to the inflated root,
        // and it stays detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityBlockConversationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes inflate return the new view rather than the
        // parent, which bind needs. Attaching is then done by hand, so z set to true with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_block_conversation, viewGroup, false);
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
