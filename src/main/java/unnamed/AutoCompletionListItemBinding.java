/*
 * View binding for a list-item layout whose FrameLayout root holds one TextView; inflate creates
 * the layout and can attach it to a parent, then bind finds the text view by id and wraps both,
 * failing fast if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtetec.android.feature.textinput.SyiResources;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class AutoCompletionListItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView value;

    private AutoCompletionListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @NonNull
    public static AutoCompletionListItemBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's children and returns null when no view has this
        // id; the cast requires that view to be a TextView.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, SyiResources.Ids.value);
        if (textView != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new AutoCompletionListItemBinding((FrameLayout) rootView, textView);
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(SyiResources.Ids.value)));
    }

    @NonNull
    public static AutoCompletionListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, layout params from the XML root are not applied and the view stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AutoCompletionListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout params only; attaching
        // happens below when z is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(SyiResources.Layouts.auto_completion_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
