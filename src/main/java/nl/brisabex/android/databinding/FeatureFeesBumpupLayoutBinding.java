/*
 * Binds the feature_fees_bumpup_layout row: a checkbox, header, description, extra description,
 * image, current and original cost, plus the bumpup block inside a RelativeLayout root. inflate
 * builds the tree and calls bind. bind walks a nested chain of lookups in a fixed order, casts the
 * root partway through and throws on the first missing view. bumpupContainer and rootView refer to
 * one object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class FeatureFeesBumpupLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout bumpup;

    @NonNull
    public final RelativeLayout bumpupContainer;

    @NonNull
    public final TextView bumpupExtraDescription;

    @NonNull
    public final TextView description;

    @NonNull
    public final CheckBox featureChecked;

    @NonNull
    public final TextView featureCost;

    @NonNull
    public final TextView featureOriginalCost;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView image;

    @NonNull
    private final RelativeLayout rootView;

    private FeatureFeesBumpupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bumpup, @NonNull RelativeLayout bumpupContainer, @NonNull TextView bumpupExtraDescription, @NonNull TextView description, @NonNull CheckBox featureChecked, @NonNull TextView featureCost, @NonNull TextView featureOriginalCost, @NonNull TextView header, @NonNull ImageView image) {
        this.rootView = rootView;
        this.bumpup = bumpup;
        this.bumpupContainer = bumpupContainer;
        this.bumpupExtraDescription = bumpupExtraDescription;
        this.description = description;
        this.featureChecked = featureChecked;
        this.featureCost = featureCost;
        this.featureOriginalCost = featureOriginalCost;
        this.header = header;
        this.image = image;
    }

    @NonNull
    public static FeatureFeesBumpupLayoutBinding bind(@NonNull View view) {
        // bumpup is looked up first. If it is missing, the root is never cast and the error names
        // bumpup.
        int id = R.id.bumpup;
        LinearLayout bumpup = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (bumpup != null) {
            // The root view is also the bumpup container
            RelativeLayout bumpupContainer = (RelativeLayout) view;
            // By this point the root has already been cast, so a root that is not a RelativeLayout
            // fails with ClassCastException even if later children are missing.
            id = R.id.bumpupExtraDescription;
            TextView bumpupExtraDescription = (TextView) ViewBindings.findChildViewById(view, id);
            if (bumpupExtraDescription != null) {
                id = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    id = R.id.featureChecked;
                    CheckBox featureChecked = (CheckBox) ViewBindings.findChildViewById(view, id);
                    if (featureChecked != null) {
                        // This ID comes from the R class of com.evtetec.android.core.appresources,
                        // not the app's own R. The layout must use that resource's ID for
                        // featureCost, or this lookup returns null and the error reports that
                        // resource name.
                        id = com.evtetec.android.core.appresources.R.id.featureCost;
                        TextView featureCost = (TextView) ViewBindings.findChildViewById(view, id);
                        if (featureCost != null) {
                            id = R.id.featureOriginalCost;
                            TextView featureOriginalCost = (TextView) ViewBindings.findChildViewById(view, id);
                            if (featureOriginalCost != null) {
                                id = R.id.header;
                                TextView header = (TextView) ViewBindings.findChildViewById(view, id);
                                if (header != null) {
                                    id = R.id.image;
                                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (image != null) {
                                        // Argument order must match the constructor:
                                        // bumpupContainer goes in both as root and as the
                                        // bumpupContainer field, followed by bumpup and the
                                        // remaining children.
                                        return new FeatureFeesBumpupLayoutBinding(bumpupContainer, bumpup, bumpupContainer, bumpupExtraDescription, description, featureChecked, featureCost, featureOriginalCost, header, image);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id tracks the last lookup. With everything present except image, the message names
        // R.id.image, the final entry in the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FeatureFeesBumpupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeatureFeesBumpupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens here when attachToParent is
        // true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.feature_fees_bumpup_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
