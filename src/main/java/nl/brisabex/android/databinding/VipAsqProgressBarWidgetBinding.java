/*
 * Binds the vip_asq_progress_bar_widget layout, a ConstraintLayout root with a ProgressBar and a
 * TextView, to typed fields. The inflate overloads create the view tree and bind resolves both
 * children by id, throwing if either is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipAsqProgressBarWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtProgressBar;

    private VipAsqProgressBarWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView txtProgressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.txtProgressBar = txtProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqProgressBarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqProgressBarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_asq_progress_bar_widget, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqProgressBarWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go progressBar then txtProgressBar. If only txtProgressBar is missing, id is
        // R.id.txtProgressBar on break and the exception names it.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtProgressBar;
            TextView txtProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (txtProgressBar == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The ConstraintLayout cast throws
            // ClassCastException for any other root type.
            return new VipAsqProgressBarWidgetBinding((ConstraintLayout) rootView, progressBar, txtProgressBar);
        }
        // Callers get a NullPointerException carrying the resource name as the failure signal, not
        // a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
