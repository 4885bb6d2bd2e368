package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBarWidgetBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;
    @NonNull2
    public final ProgressBar progressBar;
    @NonNull2
    public final TextView txtProgressBar;

    @NonNull2
    public static ProgressBarWidgetBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ProgressBarWidgetBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached by inflate itself. When attachToParent is true, viewGroup
        // must be non-null or addView throws.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.vip_asq_progress_bar_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ProgressBarWidgetBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 ProgressBar progressBar, @NonNull2 TextView textView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.txtProgressBar = textView;
    }

    @NonNull2
    public static ProgressBarWidgetBinding bind(@NonNull2 View view) {
        // id is reassigned before each lookup so the exception below names the first child that
        // was not found.
        int id = ResourceIds11.IdResources.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = ResourceIds11.IdResources.txtProgressBar;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root view passed in must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ProgressBarWidgetBinding((ConstraintLayout) view, progressBar, textView);
            }
        }
        // Reached when either required child is missing. getResourceName needs id to be a resource
        // of this view's package.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
