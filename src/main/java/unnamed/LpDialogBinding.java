/*
 * Binds the views of the lp_dialog layout: a FrameLayout root holding the attrs container, error
 * and title text views, the lp text field and a progress bar. Both inflate paths load the layout
 * and hand the view to bind. bind looks up each child by ID and either builds the binding or
 * throws, naming the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LpDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout attrs;

    @NonNull
    public final TextView error;

    @NonNull
    public final EditText lp;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView title;

    @NonNull
    public static LpDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LpDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets the parent supply layout params. Attaching
        // is then done by hand, so viewGroup must be non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.lp_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private LpDialogBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull EditText editText, @NonNull ProgressBar progressBar, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.attrs = linearLayout;
        this.error = textView;
        this.lp = editText;
        this.progress = progressBar;
        this.title = textView2;
    }

    @NonNull
    public static LpDialogBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so the failure message names the first missing
        // view; for example, with error absent it reports the resource name of R.id.error.
        int i = R.id.attrs;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.error;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.lp;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root view itself is cast to FrameLayout, so bind expects the
                            // layout's top view to be one.
                            return new LpDialogBinding((FrameLayout) view, linearLayout, textView, editText, progressBar, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
