package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NoNetworkBinding implements leh {
    @uoa
    private final ConstraintLayout rootView;

    @uoa
    public final ImageView cancelNoNetworkText;

    @uoa
    public final ImageView noNetworkIcon;

    @uoa
    public final ConstraintLayout noNetworkLayout;

    @uoa
    public final TextView noNetworkText;

    private NoNetworkBinding(
            @uoa ConstraintLayout rootView,
            @uoa ImageView cancelNoNetworkText,
            @uoa ImageView noNetworkIcon,
            @uoa ConstraintLayout noNetworkLayout,
            @uoa TextView noNetworkText) {
        this.rootView = rootView;
        this.cancelNoNetworkText = cancelNoNetworkText;
        this.noNetworkIcon = noNetworkIcon;
        this.noNetworkLayout = noNetworkLayout;
        this.noNetworkText = noNetworkText;
    }

    @Override
    @uoa
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @uoa
    public static NoNetworkBinding inflate(@uoa LayoutInflater inflater) {
        // With no parent, the layout params set on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @uoa
    public static NoNetworkBinding inflate(
            @uoa LayoutInflater inflater,
            @vsa ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view by hand makes the method return the
        // inflated root, not the parent.
        View root = inflater.inflate(AppResourceIds3.Layout2.no_network, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @uoa
    public static NoNetworkBinding bind(@uoa View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
        id = AppResourceIds3.Id.cancelNoNetworkText;
        ImageView cancelNoNetworkText = (ImageView) meh.findChildViewById(rootView, id);
        if (cancelNoNetworkText == null) {
            break missingId;
        }

        id = AppResourceIds3.Id.noNetworkIcon;
        ImageView noNetworkIcon = (ImageView) meh.findChildViewById(rootView, id);
        if (noNetworkIcon == null) {
            break missingId;
        }

        // The root itself is this layout, so there is no lookup and it cannot be missing.
        ConstraintLayout noNetworkLayout = (ConstraintLayout) rootView;

        id = AppResourceIds3.Id.noNetworkText;
        TextView noNetworkText = (TextView) meh.findChildViewById(rootView, id);
        if (noNetworkText == null) {
            break missingId;
        }

        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new NoNetworkBinding((ConstraintLayout) rootView, cancelNoNetworkText, noNetworkIcon,
                noNetworkLayout, noNetworkText);
        }

        // id still holds the last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
