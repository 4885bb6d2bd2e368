/*
 * Binds the dialog title layout. inflate inflates it without attaching, adds it to the parent when
 * z is true, and passes it to bind. bind finds the alertTitle text view and wraps it together with
 * the frame root. A missing title view makes bind throw a NullPointerException that names its
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView alertTitle;

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
                                             @Nullable ViewGroup viewGroup, boolean z) {
        View inflate =
                layoutInflater.inflate(OuterFrameResources.Layout2.dialog_title, viewGroup, false);
        // When z is true a null viewGroup makes this call throw.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private DialogTitleBinding(@NonNull FrameLayout frameLayout,
                               @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.alertTitle = textView;
    }

    @NonNull
    public static DialogTitleBinding bind(@NonNull View view) {
        int i = OuterFrameResources.Id.alertTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The view passed to bind must be a FrameLayout, or this cast throws a
            // ClassCastException.
            return new DialogTitleBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
