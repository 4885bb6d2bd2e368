/*
 * Binds a layout whose root is a ConstraintLayout holding a ProgressBar and a TextView, exposing
 * them as typed fields. inflate always inflates without attaching and adds the view itself when
 * asked, then bind looks up each child by ID and fails fast if one is missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBarWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtProgressBar;

    @NonNull
    public static ProgressBarWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressBarWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Because inflation never attaches and addView is called afterwards, viewGroup must be
        // non-null whenever attachToParent is true, or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.vip_asq_progress_bar_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ProgressBarWidgetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.txtProgressBar = textView;
    }

    @NonNull
    public static ProgressBarWidgetBinding bind(@NonNull View view) {
        // id always holds the last ID looked up, so the exception names the first missing child:
        // if progressBar is absent, the message names progressBar and txtProgressBar is never
        // searched.
        int id = ResourceIds11.IdResources.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = ResourceIds11.IdResources.txtProgressBar;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The cast assumes the bound view is the layout's root ConstraintLayout; any other
                // root type fails with a ClassCastException.
                return new ProgressBarWidgetBinding((ConstraintLayout) view, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
