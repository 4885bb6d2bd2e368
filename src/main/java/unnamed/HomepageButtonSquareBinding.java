/*
 * View binding for the square homepage button layout. inflate inflates the layout and can add it
 * to a parent, then bind finds the badge, icon and text children and wraps them together with the
 * root FrameLayout. A binding is only built once all three children are found, so its fields are
 * set exactly once and are never null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.BadgeTextView;

public final class HomepageButtonSquareBinding implements ViewBinding {

    @NonNull
    public final BadgeTextView badge;

    @NonNull
    public final ImageView hpButtonIcon;

    @NonNull
    public final TextView hpButtonText;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static HomepageButtonSquareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomepageButtonSquareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated unattached; when attachToParent is true, the view is added
        // to the parent here, so viewGroup must be non-null in that case or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(HomepageResources.Layouts.homepage_button_square_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private HomepageButtonSquareBinding(@NonNull FrameLayout frameLayout, @NonNull BadgeTextView badgeTextView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.badge = badgeTextView;
        this.hpButtonIcon = imageView;
        this.hpButtonText = textView;
    }

    @NonNull
    public static HomepageButtonSquareBinding bind(@NonNull View view) {
        // id always holds the last ID looked up, so the exception below names the first missing
        // child; for example, if the icon is absent, the message names hpButtonIcon.
        int id = HomepageResources.ViewIds.badge;
        BadgeTextView badgeTextView = (BadgeTextView) ViewBindings.findChildViewById(view, id);
        if (badgeTextView != null) {
            id = HomepageResources.ViewIds.hpButtonIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = HomepageResources.ViewIds.hpButtonText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root view is cast to FrameLayout, so a layout with any other root type
                    // throws ClassCastException here.
                    return new HomepageButtonSquareBinding((FrameLayout) view, badgeTextView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
