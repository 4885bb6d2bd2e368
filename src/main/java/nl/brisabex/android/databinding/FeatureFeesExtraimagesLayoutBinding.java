/*
 * Binds the feature_fees_extraimages_layout row: a checkbox, header, description, image, current
 * and original cost, and the extraImagesSnippet block under a RelativeLayout root. inflate
 * inflates and calls bind. bind checks children one by one in a fixed order, casts the root once
 * the snippet is found, and throws naming the first missing view. extraImagesSnippetContainer and
 * rootView are the same object.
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

public final class FeatureFeesExtraimagesLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout extraImagesSnippet;

    @NonNull
    public final RelativeLayout extraImagesSnippetContainer;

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

    private FeatureFeesExtraimagesLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView description, @NonNull LinearLayout extraImagesSnippet, @NonNull RelativeLayout extraImagesSnippetContainer, @NonNull CheckBox featureChecked, @NonNull TextView featureCost, @NonNull TextView featureOriginalCost, @NonNull TextView header, @NonNull ImageView image) {
        this.rootView = rootView;
        this.description = description;
        this.extraImagesSnippet = extraImagesSnippet;
        this.extraImagesSnippetContainer = extraImagesSnippetContainer;
        this.featureChecked = featureChecked;
        this.featureCost = featureCost;
        this.featureOriginalCost = featureOriginalCost;
        this.header = header;
        this.image = image;
    }

    @NonNull
    public static FeatureFeesExtraimagesLayoutBinding bind(@NonNull View view) {
        // Unlike the sibling fee layouts, description is looked up first here, so a missing
        // description is reported before anything else.
        int id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, id);
        if (description != null) {
            id = R.id.extraImagesSnippet;
            LinearLayout extraImagesSnippet = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (extraImagesSnippet != null) {
                // The root view is also the snippet container
                RelativeLayout extraImagesSnippetContainer = (RelativeLayout) view;
                id = R.id.featureChecked;
                CheckBox featureChecked = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (featureChecked != null) {
                    // featureCost uses the ID from com.evtetec.android.core.appresources.R instead
                    // of this app's R. The layout must carry that exact ID or the lookup is null.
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
                                    // The cast root fills two slots, the root and
                                    // extraImagesSnippetContainer. The remaining arguments follow
                                    // the constructor's parameter order, not the lookup order.
                                    return new FeatureFeesExtraimagesLayoutBinding(extraImagesSnippetContainer, description, extraImagesSnippet, extraImagesSnippetContainer, featureChecked, featureCost, featureOriginalCost, header, image);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If every lookup through header succeeds and image is missing, id is R.id.image and the
        // message ends in its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FeatureFeesExtraimagesLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeatureFeesExtraimagesLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with the parent for layout params only, then adds the view when attachToParent
        // is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.feature_fees_extraimages_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
