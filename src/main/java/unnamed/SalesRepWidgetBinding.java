package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import nl.brisabex.android.R;

/**
 * View binding for the sales rep widget layout, holding its root and the name, picture and title
 * views.
 */
public final class SalesRepWidgetBinding implements ViewBindingContract {
    @NonNullRef
    public final TextView name;
    @NonNullRef
    public final CircleImageView picture;
    @NonNullRef
    private final RelativeLayout rootView;
    @NonNullRef
    public final TextView title;

    @NonNullRef
    public static SalesRepWidgetBinding inflate(@NonNullRef LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNullRef
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * When z is true, viewGroup must not be null because the view is added to it.
     */
    @NonNullRef
    public static SalesRepWidgetBinding inflate(@NonNullRef LayoutInflater layoutInflater, @NullableRef ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the inflated layout root is returned rather than the
        // parent; attaching happens by hand below.
        View inflate = layoutInflater.inflate(R.layout.sales_rep_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private SalesRepWidgetBinding(@NonNullRef RelativeLayout relativeLayout, @NonNullRef TextView textView, @NonNullRef CircleImageView circleImageView, @NonNullRef TextView textView2) {
        this.rootView = relativeLayout;
        this.name = textView;
        this.picture = circleImageView;
        this.title = textView2;
    }

    @NonNullRef
    public static SalesRepWidgetBinding bind(@NonNullRef View view) {
        // i tracks the id being looked up, so the exception names the first missing child.
        int i = R.id.name;
        TextView textView = (TextView) ViewBindingLookup.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.picture;
            CircleImageView circleImageView = (CircleImageView) ViewBindingLookup.findChildViewById(view, i);
            if (circleImageView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindingLookup.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root view must itself be a RelativeLayout, or this cast fails.
                    return new SalesRepWidgetBinding((RelativeLayout) view, textView, circleImageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
