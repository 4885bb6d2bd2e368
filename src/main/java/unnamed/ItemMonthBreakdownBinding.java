/*
 * View binding for the month-breakdown list item layout, a root ConstraintLayout holding three
 * TextViews. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each child by ID and fails if any is absent. Callers then read the public fields, or
 * getRoot for the whole row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMonthBreakdownBinding implements ViewBinding {
    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemMonthBreakdownBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView value) {
        this.rootView = constraintLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public static ItemMonthBreakdownBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when one fails, it still holds the missing
        // view's ID for the error message. Lookups run subtitle, then title, then value, and stop
        // at the first miss.
        int id = ResourceIds.ViewIds.subtitle;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitleView != null) {
            id = ResourceIds.ViewIds.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = ResourceIds.ViewIds.value;
                TextView valueView = (TextView) ViewBindings.findChildViewById(view, id);
                if (valueView != null) {
                    // The cast assumes the bound view is the layout's ConstraintLayout root; any
                    // other view type throws ClassCastException.
                    return new ItemMonthBreakdownBinding((ConstraintLayout) view, subtitleView, titleView, valueView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMonthBreakdownBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the root is inflated detached and gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMonthBreakdownBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly. The root is added afterwards only when attachToParent
        // is true, so viewGroup must be non-null in that case or addView throws
        // NullPointerException.
        View root = layoutInflater.inflate(ResourceIds.LayoutIds.item_month_breakdown_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
