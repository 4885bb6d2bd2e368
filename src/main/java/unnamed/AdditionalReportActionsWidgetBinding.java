/*
 * Connects an inflated layout to typed fields for its two text views and one image view. bind
 * looks up each required child by id in a fixed order and builds the binding only if all three are
 * found; otherwise it throws, naming the id that failed. inflate adds the layout to a given parent
 * and then binds against that parent, so the parent becomes the binding's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdditionalReportActionsWidgetBinding implements ViewBinding {
    @NonNull
    public final TextView additionalActionsDescription;
    @NonNull
    public final TextView additionalActionsTitle;
    @NonNull
    public final ImageView additionalActionsType;
    @NonNull
    private final View rootView;

    private AdditionalReportActionsWidgetBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView) {
        this.rootView = view;
        this.additionalActionsDescription = textView;
        this.additionalActionsTitle = textView2;
        this.additionalActionsType = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdditionalReportActionsWidgetBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception after the chain names the first
        // missing view; for example, if the title is absent, control falls through with i set to
        // R.id.additionalActionsTitle.
        int i = R.id.additionalActionsDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.additionalActionsTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.additionalActionsType;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    return new AdditionalReportActionsWidgetBinding(view, textView, textView2, imageView);
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdditionalReportActionsWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required because the layout is attached to it and the binding is then
        // built from it; a null parent throws NullPointerException with the message "parent".
        if (viewGroup != null) {
            // The two-argument inflate with a non-null root attaches the new views to viewGroup,
            // so bind below searches viewGroup and getRoot returns the parent rather than the
            // layout's own top view.
            layoutInflater.inflate(R.layout.additional_report_actions_widget, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
