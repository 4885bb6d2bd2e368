/*
 * View binding for a layout whose LinearLayout root holds a chevron image and title and content
 * texts inside their own blocks. Both inflate overloads hand the inflated view to bind, which
 * looks up every child by ID before building the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AttributesLegalWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final TextView content;
    @NonNull
    public final LinearLayout contentBlock;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleBlock;

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static AttributesLegalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AttributesLegalWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the returned view is the layout root rather than the
        // parent.
        View inflate = inflater.inflate(com.evtetec.android.feature.textinput.R.layout.attributes_legal_widget, viewGroup, false);
        // When z is true the parent must be non-null, since the view is added to it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Private, so instances come only from bind after every child was found.
     */
    private AttributesLegalWidgetBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.chevron = imageView;
        this.content = textView;
        this.contentBlock = linearLayout2;
        this.title = textView2;
        this.titleBlock = linearLayout3;
    }

    @NonNull
    public static AttributesLegalWidgetBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so on failure it holds the ID of the first missing
        // child.
        int i = com.evtetec.android.feature.textinput.R.id.chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = com.evtetec.android.feature.textinput.R.id.content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = com.evtetec.android.feature.textinput.R.id.contentBlock;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = com.evtetec.android.feature.textinput.R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = com.evtetec.android.feature.textinput.R.id.titleBlock;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            // The passed view is itself the root and must be a LinearLayout, or
                            // the cast throws.
                            return new AttributesLegalWidgetBinding((LinearLayout) view, imageView, textView, linearLayout, textView2, linearLayout2);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
