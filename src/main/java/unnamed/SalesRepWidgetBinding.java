/*
 * Binds the sales rep widget layout to typed fields for the name, picture and title views. inflate
 * builds the layout, optionally adds it to a parent, then calls bind, which finds each required
 * child by id in order and throws if any is absent; the root view is kept as a RelativeLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import nl.brisabex.android.R;

public final class SalesRepWidgetBinding implements ViewBindingContract {
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView picture;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView title;

    @NonNull
    public static SalesRepWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SalesRepWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NullableRef ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so the parent only supplies layout params; z then decides
        // whether the view is added to viewGroup explicitly.
        View inflate = layoutInflater.inflate(R.layout.sales_rep_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private SalesRepWidgetBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull CircleImageView circleImageView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.name = textView;
        this.picture = circleImageView;
        this.title = textView2;
    }

    @NonNull
    public static SalesRepWidgetBinding bind(@NonNull View view) {
        // i tracks the id being searched, so the exception message names the first missing child;
        // for example a missing picture reports the picture id's name.
        int i = R.id.name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.picture;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, i);
            if (circleImageView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root is cast to RelativeLayout, so a layout whose root is another type
                    // fails here with ClassCastException.
                    return new SalesRepWidgetBinding((RelativeLayout) view, textView, circleImageView, textView2);
                }
            }
        }
        // Reached when any of name, picture or title is not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
