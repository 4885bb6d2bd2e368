/*
 * Binds a LinearLayout-rooted layout holding two text views, summary and title. The inflate
 * methods build the view from the layout resource and pass it to bind, which looks up each
 * required child by id and throws if one is absent. The resulting object keeps the root and both
 * children for direct access.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExtraFeaturesSimpleWidgetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    private ExtraFeaturesSimpleWidgetBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.summary = textView;
        this.title = textView2;
    }

    @NonNull
    public static ExtraFeaturesSimpleWidgetBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception below names the first missing
        // child.
        int i = ResourceIds11.IdResources.summary;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds11.IdResources.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new ExtraFeaturesSimpleWidgetBinding((LinearLayout) view, textView, textView2);
            }
        }
        // Reached when either lookup returns null; the message adds that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExtraFeaturesSimpleWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExtraFeaturesSimpleWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens below
        // through addView, and z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.extra_features_simple_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
