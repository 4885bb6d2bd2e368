/*
 * Binds the views of the fragment_my_mp_landing layout to typed fields so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind fetches each of the thirteen required children by ID in a fixed order and returns a binding
 * only when all are found. The first child that cannot be found stops the lookup and becomes a
 * NullPointerException naming that ID, so the layout and this class must keep the same IDs and
 * view types.
 */
package com.evtetec.android.feature.mympvertical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.HzNavigationRow;
import com.evtetec.android.feature.mympvertical.PaymentCartRowWidget;
import com.evtetec.android.feature.mympvertical.R;

public final class FragmentMyMpLandingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed back by getRoot; it is the same view that was passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three Space fields are section separators and are looked up like the rows, so removing
     * one from the layout breaks bind even though it holds no content.
     */
    @NonNull
    public final Space myMpVertBuyerSectionBottomSeparator;

    @NonNull
    public final HzNavigationRow myMpVertFavoriteAds;

    @NonNull
    public final HzNavigationRow myMpVertFavouriteSellers;

    @NonNull
    public final HzNavigationRow myMpVertMyAds;

    @NonNull
    public final HzNavigationRow myMpVertMyBids;

    @NonNull
    public final HzNavigationRow myMpVertMyPayments;

    @NonNull
    public final HzNavigationRow myMpVertMyReviews;

    /**
     * Unlike the other rows this is the module's own PaymentCartRowWidget, so the view with this
     * ID must be of that class.
     */
    @NonNull
    public final PaymentCartRowWidget myMpVertPaymentCart;

    @NonNull
    public final HzNavigationRow myMpVertRecentlyViewed;

    @NonNull
    public final Space myMpVertRecentsSectionBottomSeparator;

    @NonNull
    public final HzNavigationRow myMpVertSavedSearches;

    @NonNull
    public final Space myMpVertSellerSectionBottomSeparator;

    @NonNull
    public final HzNavigationRow onBoardingPages;

    /**
     * Only bind calls this, after every view has been found non-null, which keeps the NonNull
     * fields valid.
     */
    private FragmentMyMpLandingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Space myMpVertBuyerSectionBottomSeparator,
            @NonNull HzNavigationRow myMpVertFavoriteAds,
            @NonNull HzNavigationRow myMpVertFavouriteSellers,
            @NonNull HzNavigationRow myMpVertMyAds,
            @NonNull HzNavigationRow myMpVertMyBids,
            @NonNull HzNavigationRow myMpVertMyPayments,
            @NonNull HzNavigationRow myMpVertMyReviews,
            @NonNull PaymentCartRowWidget myMpVertPaymentCart,
            @NonNull HzNavigationRow myMpVertRecentlyViewed,
            @NonNull Space myMpVertRecentsSectionBottomSeparator,
            @NonNull HzNavigationRow myMpVertSavedSearches,
            @NonNull Space myMpVertSellerSectionBottomSeparator,
            @NonNull HzNavigationRow onBoardingPages) {
        this.rootView = rootView;
        this.myMpVertBuyerSectionBottomSeparator = myMpVertBuyerSectionBottomSeparator;
        this.myMpVertFavoriteAds = myMpVertFavoriteAds;
        this.myMpVertFavouriteSellers = myMpVertFavouriteSellers;
        this.myMpVertMyAds = myMpVertMyAds;
        this.myMpVertMyBids = myMpVertMyBids;
        this.myMpVertMyPayments = myMpVertMyPayments;
        this.myMpVertMyReviews = myMpVertMyReviews;
        this.myMpVertPaymentCart = myMpVertPaymentCart;
        this.myMpVertRecentlyViewed = myMpVertRecentlyViewed;
        this.myMpVertRecentsSectionBottomSeparator = myMpVertRecentsSectionBottomSeparator;
        this.myMpVertSavedSearches = myMpVertSavedSearches;
        this.myMpVertSellerSectionBottomSeparator = myMpVertSellerSectionBottomSeparator;
        this.onBoardingPages = onBoardingPages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentMyMpLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyMpLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // the parent while attaching stays with the explicit addView below; the returned view is
        // the layout's own root.
        final View root = inflater.inflate(R.layout.fragment_my_mp_landing, parent, false);
        if (attachToParent) {
            // Attaching needs a real parent; the single-argument overload passes a null parent
            // only together with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyMpLandingBinding bind(@NonNull View rootView) {
        // id is declared outside the block and set just before each lookup, so when a lookup fails
        // it still holds the ID that was being searched for.
        int id;
        // Labeled block: break missingId skips the successful return and falls through to the
        // error path. For example, a missing myMpVertMyBids leaves id at R.id.myMpVertMyBids, and
        // the message names it.
        missingId: {
            id = R.id.myMpVertBuyerSectionBottomSeparator;
            // The found view is cast to the variable's type, so a view with the right ID but
            // another class fails with ClassCastException instead of the missing-ID error.
            Space myMpVertBuyerSectionBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertBuyerSectionBottomSeparator == null) {
                break missingId;
            }
            id = R.id.myMpVertFavoriteAds;
            HzNavigationRow myMpVertFavoriteAds = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertFavoriteAds == null) {
                break missingId;
            }
            id = R.id.myMpVertFavouriteSellers;
            HzNavigationRow myMpVertFavouriteSellers = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertFavouriteSellers == null) {
                break missingId;
            }
            id = R.id.myMpVertMyAds;
            HzNavigationRow myMpVertMyAds = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertMyAds == null) {
                break missingId;
            }
            id = R.id.myMpVertMyBids;
            HzNavigationRow myMpVertMyBids = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertMyBids == null) {
                break missingId;
            }
            id = R.id.myMpVertMyPayments;
            HzNavigationRow myMpVertMyPayments = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertMyPayments == null) {
                break missingId;
            }
            id = R.id.myMpVertMyReviews;
            HzNavigationRow myMpVertMyReviews = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertMyReviews == null) {
                break missingId;
            }
            id = R.id.myMpVertPaymentCart;
            PaymentCartRowWidget myMpVertPaymentCart = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertPaymentCart == null) {
                break missingId;
            }
            id = R.id.myMpVertRecentlyViewed;
            HzNavigationRow myMpVertRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertRecentlyViewed == null) {
                break missingId;
            }
            id = R.id.myMpVertRecentsSectionBottomSeparator;
            Space myMpVertRecentsSectionBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertRecentsSectionBottomSeparator == null) {
                break missingId;
            }
            id = R.id.myMpVertSavedSearches;
            HzNavigationRow myMpVertSavedSearches = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertSavedSearches == null) {
                break missingId;
            }
            id = R.id.myMpVertSellerSectionBottomSeparator;
            Space myMpVertSellerSectionBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (myMpVertSellerSectionBottomSeparator == null) {
                break missingId;
            }
            id = R.id.onBoardingPages;
            HzNavigationRow onBoardingPages = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingPages == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new FragmentMyMpLandingBinding((ConstraintLayout) rootView, myMpVertBuyerSectionBottomSeparator, myMpVertFavoriteAds, myMpVertFavouriteSellers, myMpVertMyAds, myMpVertMyBids, myMpVertMyPayments, myMpVertMyReviews, myMpVertPaymentCart, myMpVertRecentlyViewed, myMpVertRecentsSectionBottomSeparator, myMpVertSavedSearches, myMpVertSellerSectionBottomSeparator, onBoardingPages);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
