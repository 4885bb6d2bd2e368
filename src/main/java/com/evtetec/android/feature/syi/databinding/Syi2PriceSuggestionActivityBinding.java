/*
 * Holds typed references to the views of the syi_2_price_suggestion_activity layout, whose root is
 * a LinearLayout. A caller either inflates the layout through an inflate overload, which passes
 * the new root on to bind, or calls bind on a view tree it already has. bind finds nine child
 * views by id in a fixed order. It builds the object only when each one is present, and otherwise
 * throws NullPointerException with the resource name. All fields are final, so the references stay
 * fixed for the life of the binding.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.feature.instantmatch.widgets.AdsWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget;
import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.price.PriceInputWidget;

public final class Syi2PriceSuggestionActivityBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; it is the view handed to bind, never
     * one of the looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageViewWithAspectRatio adImage;
    @NonNull
    public final TextView adTitleText;
    @NonNull
    public final AdsWidget ads;
    @NonNull
    public final TextView attributesText;
    @NonNull
    public final RelativeLayout detailsContainer;
    @NonNull
    public final PriceInputWidget priceInputWidget;
    @NonNull
    public final LinearLayout priceSegmentTabs;
    @NonNull
    public final ImPriceWidget priceWidget;
    @NonNull
    public final LinearLayout tabsBlock;

    /**
     * Private, so bind is the only way to build an instance, and by then each argument has passed
     * its null check.
     */
    private Syi2PriceSuggestionActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageViewWithAspectRatio adImage, @NonNull TextView adTitleText, @NonNull AdsWidget ads,
            @NonNull TextView attributesText, @NonNull RelativeLayout detailsContainer,
            @NonNull PriceInputWidget priceInputWidget, @NonNull LinearLayout priceSegmentTabs,
            @NonNull ImPriceWidget priceWidget, @NonNull LinearLayout tabsBlock) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.adTitleText = adTitleText;
        this.ads = ads;
        this.attributesText = attributesText;
        this.detailsContainer = detailsContainer;
        this.priceInputWidget = priceInputWidget;
        this.priceSegmentTabs = priceSegmentTabs;
        this.priceWidget = priceWidget;
        this.tabsBlock = tabsBlock;
    }

    /**
     * Finds each child with ViewBindings.findChildViewById, which searches the descendants of
     * rootView but not rootView itself; rootView itself has to be a LinearLayout.
     */
    @NonNull
    public static Syi2PriceSuggestionActivityBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the failing
            // id; for example, with both adTitleText and priceWidget absent, the message names
            // adTitleText, the earlier of the two.
            id = R.id.adImage;
            ImageViewWithAspectRatio adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.adTitleText;
            TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
            if (adTitleText == null) {
                break missingId;
            }

            id = R.id.ads;
            AdsWidget ads = ViewBindings.findChildViewById(rootView, id);
            if (ads == null) {
                break missingId;
            }

            id = R.id.attributesText;
            TextView attributesText = ViewBindings.findChildViewById(rootView, id);
            if (attributesText == null) {
                break missingId;
            }

            id = R.id.detailsContainer;
            RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.priceInputWidget;
            PriceInputWidget priceInputWidget = ViewBindings.findChildViewById(rootView, id);
            if (priceInputWidget == null) {
                break missingId;
            }

            id = R.id.priceSegmentTabs;
            LinearLayout priceSegmentTabs = ViewBindings.findChildViewById(rootView, id);
            if (priceSegmentTabs == null) {
                break missingId;
            }

            id = R.id.priceWidget;
            ImPriceWidget priceWidget = ViewBindings.findChildViewById(rootView, id);
            if (priceWidget == null) {
                break missingId;
            }

            id = R.id.tabsBlock;
            LinearLayout tabsBlock = ViewBindings.findChildViewById(rootView, id);
            if (tabsBlock == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a missing child is reported
            // before a root of the wrong type, which would fail here with ClassCastException.
            return new Syi2PriceSuggestionActivityBinding((LinearLayout) rootView, adImage, adTitleText,
                    ads, attributesText, detailsContainer, priceInputWidget, priceSegmentTabs,
                    priceWidget, tabsBlock);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Syi2PriceSuggestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Syi2PriceSuggestionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the inflater can build the root's layout
        // params from it while still returning the root itself, which is what bind needs; with
        // true it would return parent instead.
        View root = inflater.inflate(R.layout.syi_2_price_suggestion_activity, parent, false);
        // When attachToParent is true, parent has to be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
