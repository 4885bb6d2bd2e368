package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemMonthBreakdownBinding implements ViewBinding {
    @NonNull2
    public final TextView subtitle;

    @NonNull2
    public final TextView title;

    @NonNull2
    public final TextView value;

    @NonNull2
    private final ConstraintLayout rootView;

    private ItemMonthBreakdownBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 TextView subtitle, @NonNull2 TextView title, @NonNull2 TextView value) {
        this.rootView = constraintLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @NonNull2
    public static ItemMonthBreakdownBinding bind(@NonNull2 View view) {
        // id is set before each lookup, so the exception names the first missing child.
        int id = ResourceIds.ViewIds.subtitle;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitleView != null) {
            id = ResourceIds.ViewIds.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = ResourceIds.ViewIds.value;
                TextView valueView = (TextView) ViewBindings.findChildViewById(view, id);
                if (valueView != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    return new ItemMonthBreakdownBinding((ConstraintLayout) view, subtitleView, titleView, valueView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull2
    public static ItemMonthBreakdownBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // With no parent, layout params from the root element are not applied.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ItemMonthBreakdownBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so bind gets the item root rather than the parent; when
        // attachToParent is true, viewGroup must be non-null.
        View root = layoutInflater.inflate(ResourceIds.LayoutIds.item_month_breakdown_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
