/*
 * Gives typed access to the title and summary text views of the extra_features_simple_widget
 * layout, whose root must be a LinearLayout. inflate builds the tree and defers to bind, which
 * looks up both children and fails with a NullPointerException naming the first one it cannot
 * find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ExtraFeaturesSimpleWidgetBinding implements ViewBinding {

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    @NonNull
    private final LinearLayout rootView;

    private ExtraFeaturesSimpleWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView summary, @NonNull TextView title) {
        this.rootView = rootView;
        this.summary = summary;
        this.title = title;
    }

    @NonNull
    public static ExtraFeaturesSimpleWidgetBinding bind(@NonNull View view) {
        // summary is checked before title, so when both are absent the error names summary.
        int id = R.id.summary;
        TextView summary = (TextView) ViewBindings.findChildViewById(view, id);
        if (summary != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The root cast happens only after both children are found. A root that is not a
                // LinearLayout throws ClassCastException, not the missing-view error.
                return new ExtraFeaturesSimpleWidgetBinding((LinearLayout) view, summary, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExtraFeaturesSimpleWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExtraFeaturesSimpleWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets it supply layout params, while addView
        // below does the attaching only when asked.
        View inflate = layoutInflater.inflate(R.layout.extra_features_simple_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
