/*
 * Binds the upload_dialog layout: inflate builds the view tree and passes it to bind, which finds
 * the progress bar and text child views by id and keeps them with the LinearLayout root. Any
 * missing child makes bind throw instead of returning a partial binding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class UploadDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView text;

    @NonNull
    public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UploadDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is never attached during inflation, only by addView below, so the root passed
        // to bind is the layout itself, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.upload_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private UploadDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.progress = progress;
        this.text = text;
    }

    @NonNull
    public static UploadDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the shared error path below, leaving id set to the view
        // that was missing.
        missingId: {
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new UploadDialogBinding((LinearLayout) rootView, progress, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
