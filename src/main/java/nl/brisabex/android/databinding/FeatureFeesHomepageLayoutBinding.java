/*
 * Binds the feature_fees_homepage_layout row: a checkbox, header, description, image, current and
 * original cost, and the blikvanger block under a RelativeLayout root. inflate builds the tree and
 * calls bind. bind checks the children in order, casts the root right after the first one, and
 * throws naming the first one absent. blikvangerContainer and rootView refer to one object.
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

public final class FeatureFeesHomepageLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout blikvanger;

    @NonNull
    public final RelativeLayout blikvangerContainer;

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

    private FeatureFeesHomepageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout blikvanger, @NonNull RelativeLayout blikvangerContainer, @NonNull TextView description, @NonNull CheckBox featureChecked, @NonNull TextView featureCost, @NonNull TextView featureOriginalCost, @NonNull TextView header, @NonNull ImageView image) {
        this.rootView = rootView;
        this.blikvanger = blikvanger;
        this.blikvangerContainer = blikvangerContainer;
        this.description = description;
        this.featureChecked = featureChecked;
        this.featureCost = featureCost;
        this.featureOriginalCost = featureOriginalCost;
        this.header = header;
        this.image = image;
    }

    @NonNull
    public static FeatureFeesHomepageLayoutBinding bind(@NonNull View view) {
        // blikvanger is the first lookup. Its absence is reported before the root is ever cast.
        int id = R.id.blikvanger;
        LinearLayout blikvanger = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (blikvanger != null) {
            // The root view is also the blikvanger container
            RelativeLayout blikvangerContainer = (RelativeLayout) view;
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.featureChecked;
                CheckBox featureChecked = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (featureChecked != null) {
                    // This ID belongs to com.evtetec.android.core.appresources.R, not the app's R.
                    // The featureCost view in the layout must use that resource ID to be found.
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
                                    // The cast root is passed twice, as rootView and
                                    // blikvangerContainer, ahead of blikvanger and the other
                                    // children in constructor order.
                                    return new FeatureFeesHomepageLayoutBinding(blikvangerContainer, blikvanger, blikvangerContainer, description, featureChecked, featureCost, featureOriginalCost, header, image);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup. With blikvanger and description present but
        // featureChecked missing, id is R.id.featureChecked and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FeatureFeesHomepageLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeatureFeesHomepageLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params without adding the view.
        // attachToParent true adds it here and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.feature_fees_homepage_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
