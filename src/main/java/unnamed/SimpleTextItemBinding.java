/*
 * Binds a list-row layout whose root is a LinearLayout holding one title text view. Both inflate
 * overloads inflate the layout without attaching it and end in bind. bind casts the root and looks
 * up the title, throwing a NullPointerException with the resource name when the title is absent.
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

import androidx.appcompat.widget.AppCompatTextView;

public final class SimpleTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView textViewTitle;

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes the returned view the row itself. When z is
        // true, the row is then added by hand, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds2.LayoutId.simple_text_item_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private SimpleTextItemBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.textViewTitle = appCompatTextView;
    }

    @NonNull
    public static SimpleTextItemBinding bind(@NonNull View view) {
        int i = ResourceIds2.ViewId.textView_title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            // view must be a LinearLayout, or this cast throws.
            return new SimpleTextItemBinding((LinearLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
