/*
 * Wraps an inflated item_simple_header layout whose root is a ConstraintLayout and gives typed
 * access to its headerViewLabel text view. Both inflate overloads end in bind, where the required
 * child is looked up, so a binding is returned only when that view was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ItemSimpleHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView headerViewLabel;

    @NonNull
    public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches directly; attaching is done separately below, so with z true a
        // null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(ResourceIds.LayoutIds.item_simple_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemSimpleHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.headerViewLabel = textView;
    }

    @NonNull
    public static ItemSimpleHeaderBinding bind(@NonNull View view) {
        int i = ResourceIds.ViewIds.headerViewLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ItemSimpleHeaderBinding((ConstraintLayout) view, textView);
        }
        // A layout lacking headerViewLabel fails here, naming the missing resource rather than
        // returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
