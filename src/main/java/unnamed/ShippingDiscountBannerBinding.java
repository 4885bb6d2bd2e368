/*
 * Inflates or binds the shipping discount banner layout and exposes its root and four child views
 * as typed fields. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and stops at the first one that is missing, reporting its resource name. The root must be
 * a ConstraintLayout and is also exposed as the layout field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import nl.brisabex.android.R;

public final class ShippingDiscountBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bannerDescription;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public static ShippingDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the addView branch is skipped and the view
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same view that was passed to bind.
        return this.rootView;
    }

    @NonNull
    public static ShippingDiscountBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater apply its layout parameters without adding the view,
        // because attachToRoot is false; the view is added only in the branch below.
        View root = inflater.inflate(R.layout.shipping_discount_banner, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    private ShippingDiscountBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bannerDescription, @NonNull TextView bannerTitle, @NonNull ImageView closeButton, @NonNull ImageView icon, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.bannerDescription = bannerDescription;
        this.bannerTitle = bannerTitle;
        this.closeButton = closeButton;
        this.icon = icon;
        this.layout = layout;
    }

    @NonNull
    public static ShippingDiscountBannerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id = R.id.bannerDescription;
        TextView bannerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bannerDescription != null) {
            id = R.id.bannerTitle;
            TextView bannerTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle != null) {
                id = R.id.closeButton;
                ImageView closeButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        // layout and rootView are the same object; the cast throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout)rootView;
                        return new ShippingDiscountBannerBinding((ConstraintLayout)rootView, bannerDescription, bannerTitle, closeButton, icon, layout);
                    }
                }
            }
        }

        // id still holds the first lookup that returned null, so if bannerTitle is absent the
        // message names bannerTitle's resource, and closeButton and icon were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
