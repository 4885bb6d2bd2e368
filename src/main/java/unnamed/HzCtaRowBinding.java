/*
 * Binds the hz_cta_row layout: it looks up six child views (a Barrier, three TextViews and two
 * ImageViews) by resource ID and exposes them as public final fields. inflate merges the layout
 * into a required parent and then binds that parent, so the parent itself becomes the root. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first ID that
 * is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HzCtaRowBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView cta;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextView title;
    /**
     * Holds the view passed to bind. After inflate this is the parent ViewGroup, not a separately
     * inflated root.
     */
    @NonNull
    private final View rootView;

    /**
     * Private, so bind is the only way to create an instance, and every field has already been
     * checked as non-null.
     */
    private HzCtaRowBinding(@NonNull View view, @NonNull Barrier barrier, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView3) {
        this.rootView = view;
        this.barrier = barrier;
        this.cta = textView;
        this.description = textView2;
        this.endIcon = imageView;
        this.startIcon = imageView2;
        this.title = textView3;
    }

    @NonNull
    public static HzCtaRowBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the throw below names the view that failed. For
        // example, if barrier and cta are found but description is missing, the message reports
        // the description ID.
        int id = CtaRowResources.Id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = CtaRowResources.Id.cta;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = CtaRowResources.Id.description;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = CtaRowResources.Id.endIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = CtaRowResources.Id.startIcon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = CtaRowResources.Id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                return new HzCtaRowBinding(view, barrier, textView, textView2, imageView, imageView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws its own
        // NotFoundException if the ID has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HzCtaRowBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required because the two-argument inflate with a non-null root attaches
        // the layout into that root. bind then searches the same parent for the children.
        if (viewGroup != null) {
            layoutInflater.inflate(CtaRowResources.Layout.hz_cta_row, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
