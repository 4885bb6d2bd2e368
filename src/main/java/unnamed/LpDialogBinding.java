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

public final class LpDialogBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final LinearLayout attrs;

    @NonNull2
    public final TextView error;

    @NonNull2
    public final EditText lp;

    @NonNull2
    public final ProgressBar progress;

    @NonNull2
    public final TextView title;

    @NonNull2
    public static LpDialogBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // The view is inflated with no parent and not attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LpDialogBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // Attaching is done by hand below, so z true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.lp_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private LpDialogBinding(@NonNull2 FrameLayout frameLayout, @NonNull2 LinearLayout linearLayout, @NonNull2 TextView textView, @NonNull2 EditText editText, @NonNull2 ProgressBar progressBar, @NonNull2 TextView textView2) {
        this.rootView = frameLayout;
        this.attrs = linearLayout;
        this.error = textView;
        this.lp = editText;
        this.progress = progressBar;
        this.title = textView2;
    }

    @NonNull2
    public static LpDialogBinding bind(@NonNull2 View view) {
        // i always holds the id last looked up, so the exception names the first required child
        // that is missing; lookups stop at that point.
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
                            // The root view must be a FrameLayout, otherwise the cast throws
                            // ClassCastException.
                            return new LpDialogBinding((FrameLayout) view, linearLayout, textView, editText, progressBar, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
