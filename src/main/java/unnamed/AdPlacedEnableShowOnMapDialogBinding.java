/*
 * Binds the ad_placed_enable_show_on_map_dialog layout to typed fields. The inflate methods build
 * the view tree, optionally attach it to a parent, then hand the root to bind. bind casts the root
 * to LinearLayout and requires a title child. The root view is stored both as rootView and as
 * adPlacedLocationSettingsLayout, so those two fields refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import nl.brisabex.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdPlacedEnableShowOnMapDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adPlacedLocationSettingsLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public static AdPlacedEnableShowOnMapDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attachment, the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdPlacedEnableShowOnMapDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater never attaches, so the returned view is the layout root that bind expects.
        // Attaching is done by hand below. When z is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.ad_placed_enable_show_on_map_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private AdPlacedEnableShowOnMapDialogBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.adPlacedLocationSettingsLayout = linearLayout2;
        this.title = textView;
    }

    @NonNull
    public static AdPlacedEnableShowOnMapDialogBinding bind(@NonNull View view) {
        // A root that is not a LinearLayout fails here with a ClassCastException, before any child
        // lookup.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The same root is passed twice because the root itself is the settings layout.
            return new AdPlacedEnableShowOnMapDialogBinding(linearLayout, linearLayout, textView);
        }
        // The message carries the resource name of the missing id, resolved through the view's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
