/*
 * Binds an inflated no-network layout to typed view fields. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent if asked, then pass the root to bind. bind
 * looks up each required child by id and builds the binding. The root must itself be a
 * ConstraintLayout, and it serves as both the root view and noNetworkLayout. A missing child stops
 * binding with a NullPointerException naming that resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NoNetworkBinding implements leh {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancelNoNetworkText;

    @NonNull
    public final ImageView noNetworkIcon;

    @NonNull
    public final ConstraintLayout noNetworkLayout;

    @NonNull
    public final TextView noNetworkText;

    private NoNetworkBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView cancelNoNetworkText,
            @NonNull ImageView noNetworkIcon,
            @NonNull ConstraintLayout noNetworkLayout,
            @NonNull TextView noNetworkText) {
        this.rootView = rootView;
        this.cancelNoNetworkText = cancelNoNetworkText;
        this.noNetworkIcon = noNetworkIcon;
        this.noNetworkLayout = noNetworkLayout;
        this.noNetworkText = noNetworkText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated standalone and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoNetworkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when attaching is requested, so the parent only
        // supplies layout params and the addView below attaches exactly once.
        View root = inflater.inflate(AppResourceIds3.Layout2.no_network, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static NoNetworkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
        id = AppResourceIds3.Id.cancelNoNetworkText;
        ImageView cancelNoNetworkText = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cancelNoNetworkText == null) {
            break missingId;
        }

        id = AppResourceIds3.Id.noNetworkIcon;
        ImageView noNetworkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (noNetworkIcon == null) {
            break missingId;
        }

        // The root is cast rather than looked up, so a root of another view type fails with
        // ClassCastException, not the missing-view error.
        ConstraintLayout noNetworkLayout = (ConstraintLayout) rootView;

        id = AppResourceIds3.Id.noNetworkText;
        TextView noNetworkText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (noNetworkText == null) {
            break missingId;
        }

        return new NoNetworkBinding((ConstraintLayout) rootView, cancelNoNetworkText, noNetworkIcon,
                noNetworkLayout, noNetworkText);
        }

        // Turns the failed id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
