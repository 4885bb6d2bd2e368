/*
 * View binding for a loading-dots layout made of a LinearLayout root that holds three ImageView
 * dots. inflate builds the view from the layout resource and hands it to bind. bind looks up each
 * dot by ID, casts the root, and throws when any dot is missing. The root is exposed twice,
 * through getRoot and through the loadingDotsLayout field, and both refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingDotsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView loadingDot1;
    @NonNull
    public final ImageView loadingDot2;
    @NonNull
    public final ImageView loadingDot3;
    @NonNull
    public final LinearLayout loadingDotsLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingDotsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned unattached and has no parent to take layout
        // parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the inflated view rather than
        // the parent; parent still supplies layout parameters, and attaching happens below.
        View view = inflater.inflate(OuterFrameResources.Layout2.loading_dots, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private LoadingDotsBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingDot1, @NonNull ImageView loadingDot2, @NonNull ImageView loadingDot3, @NonNull LinearLayout loadingDotsLayout) {
        this.rootView = rootView;
        this.loadingDot1 = loadingDot1;
        this.loadingDot2 = loadingDot2;
        this.loadingDot3 = loadingDot3;
        this.loadingDotsLayout = loadingDotsLayout;
    }

    @NonNull
    public static LoadingDotsBinding bind(@NonNull View rootView) {
        // i always holds the ID currently being looked up, so the error below names the first view
        // that is missing.
        int i = OuterFrameResources.Id.loadingDot1;
        ImageView loadingDot1 = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (loadingDot1 != null) {
            i = OuterFrameResources.Id.loadingDot2;
            ImageView loadingDot2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (loadingDot2 != null) {
                i = OuterFrameResources.Id.loadingDot3;
                ImageView loadingDot3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (loadingDot3 != null) {
                    // The root itself is the layout, so both fields refer to one object; a root
                    // that is not a LinearLayout fails with a ClassCastException.
                    LinearLayout loadingDotsLayout = (LinearLayout) rootView;
                    return new LoadingDotsBinding((LinearLayout) rootView, loadingDot1, loadingDot2, loadingDot3, loadingDotsLayout);
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if loadingDot1 is found
        // but loadingDot2 is not, i still holds loadingDot2's ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
