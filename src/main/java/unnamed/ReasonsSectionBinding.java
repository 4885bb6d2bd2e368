/*
 * View binding for the section_flag_reasons layout: it finds the reasonsList pills widget and the
 * title text view under a root view and keeps references to them. inflate adds the layout's views
 * to a required parent and binds that parent, so getRoot returns the parent itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget;

public final class ReasonsSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HzChoicePillsWidget reasonsList;

    @NonNull
    public final TextView title;

    private ReasonsSectionBinding(@NonNull View view, @NonNull HzChoicePillsWidget hzChoicePillsWidget, @NonNull TextView textView) {
        this.rootView = view;
        this.reasonsList = hzChoicePillsWidget;
        this.title = textView;
    }

    @NonNull
    public static ReasonsSectionBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so if a lookup fails the exception names that
        // ID's resource; lookups stop at the first missing view.
        int i = FlagReasonsR.id.reasonsList;
        HzChoicePillsWidget hzChoicePillsWidget = (HzChoicePillsWidget) ViewBindings.findChildViewById(view, i);
        if (hzChoicePillsWidget != null) {
            i = FlagReasonsR.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ReasonsSectionBinding(view, hzChoicePillsWidget, textView);
            }
        }
        // Reached only when a required child is missing; the message resolves the failing ID
        // through the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReasonsSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent gets a NullPointerException naming the parameter before anything is
        // inflated.
        if (viewGroup != null) {
            // Inflating with the parent as root attaches the views to it, which is why the parent
            // rather than the inflated result is bound.
            layoutInflater.inflate(FlagReasonsR.layout.section_flag_reasons, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
