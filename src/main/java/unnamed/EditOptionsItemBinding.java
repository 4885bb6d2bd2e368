/*
 * View binding for the my_ad_list_item_edit_options layout: a LinearLayout root holding four
 * TextViews looked up by ID. Both inflate overloads inflate the layout without attaching it, add
 * the view to the given parent when asked, then pass it to bind. bind resolves the children and
 * builds the binding with final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditOptionsItemBinding implements ViewBinding {

    @NonNull
    public final TextView buyfeatures;

    @NonNull
    public final TextView extend;

    @NonNull
    public final TextView ryi;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView reserved;

    @NonNull
    public static EditOptionsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EditOptionsItemBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        View viewInflate =
                layoutInflater.inflate(
                        ResourceIds7.Layout2.my_ad_list_item_edit_options, viewGroup, false);
        // Attaching here, instead of through the inflate call, means bind always receives the
        // inflated root rather than the parent.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    private EditOptionsItemBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.buyfeatures = textView;
        this.extend = textView2;
        this.reserved = textView3;
        this.ryi = textView4;
    }

    @NonNull
    public static EditOptionsItemBinding bind(@NonNull View view) {
        int i = ResourceIds7.Id.buyfeatures;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        TextView textView2;
        TextView textView3;
        TextView textView4;
        // Lookups run in the order buyfeatures, extend, reserved, ryi and stop at the first one
        // missing; i is reassigned before each lookup, so it holds the ID that failed and the
        // exception message names that resource.
        if (textView == null || (textView2 = (TextView) ViewBindings.findChildViewById(view, (i = ResourceIds7.Id.extend))) == null || (textView3 = (TextView) ViewBindings.findChildViewById(view, (i = ResourceIds7.Id.reserved))) == null || (textView4 = (TextView) ViewBindings.findChildViewById(view, (i = ResourceIds7.Id.ryi))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new EditOptionsItemBinding((LinearLayout) view, textView, textView2, textView3, textView4);
    }
}
