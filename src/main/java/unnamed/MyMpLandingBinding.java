/*
 * Binds the fragment_my_mp_landing layout to typed fields. inflate builds the view tree, and bind
 * looks up thirteen required child views by ID and stores them with the ConstraintLayout root.
 * Callers get one object holding every navigation row, the three Space separators and the payment
 * cart widget, all final. Binding succeeds or fails as a whole: if any child is missing, no
 * instance is made and a NullPointerException names the missing resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.core.designsystem.view.HzNavigationRow;
import com.evtetec.android.feature.mympvertical.PaymentCartRowWidget;

public final class MyMpLandingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout with
     * a different root type throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;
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
     * Inflates with no parent, so the root's XML layout params have no container to resolve
     * against and nothing is attached.
     */
    @NonNull
    public static MyMpLandingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyMpLandingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, even when z is true, so inflate returns the new root
        // rather than the parent and bind gets the right view; viewGroup still supplies the layout
        // params.
        View inflate = layoutInflater.inflate(ResourceIds7.Layout2.fragment_my_mp_landing, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MyMpLandingBinding bind(@NonNull View view) {
        // i always holds the ID currently being checked, so the exception at the end can name the
        // first lookup that failed. Each lookup runs only if every earlier one succeeded.
        int i = ResourceIds7.Id.myMpVertBuyerSectionBottomSeparator;
        Space space = (Space) ViewBindings.findChildViewById(view, i);
        if (space != null) {
            i = ResourceIds7.Id.myMpVertFavoriteAds;
            HzNavigationRow hzNavigationRow = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
            if (hzNavigationRow != null) {
                i = ResourceIds7.Id.myMpVertFavouriteSellers;
                HzNavigationRow hzNavigationRow2 = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
                if (hzNavigationRow2 != null) {
                    i = ResourceIds7.Id.myMpVertMyAds;
                    HzNavigationRow hzNavigationRow3 = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
                    if (hzNavigationRow3 != null) {
                        i = ResourceIds7.Id.myMpVertMyBids;
                        HzNavigationRow hzNavigationRow4 = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
                        if (hzNavigationRow4 != null) {
                            i = ResourceIds7.Id.myMpVertMyPayments;
                            HzNavigationRow hzNavigationRow5 = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
                            if (hzNavigationRow5 != null) {
                                i = ResourceIds7.Id.myMpVertMyReviews;
                                HzNavigationRow hzNavigationRow6 = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
                                if (hzNavigationRow6 != null) {
                                    i = ResourceIds7.Id.myMpVertPaymentCart;
                                    PaymentCartRowWidget paymentCartRowWidget = (PaymentCartRowWidget) ViewBindings.findChildViewById(view, i);
                                    if (paymentCartRowWidget != null) {
                                        i = ResourceIds7.Id.myMpVertRecentlyViewed;
                                        HzNavigationRow hzNavigationRow7 = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
                                        if (hzNavigationRow7 != null) {
                                            i = ResourceIds7.Id.myMpVertRecentsSectionBottomSeparator;
                                            Space space2 = (Space) ViewBindings.findChildViewById(view, i);
                                            if (space2 != null) {
                                                i = ResourceIds7.Id.myMpVertSavedSearches;
                                                HzNavigationRow hzNavigationRow8 = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
                                                if (hzNavigationRow8 != null) {
                                                    i = ResourceIds7.Id.myMpVertSellerSectionBottomSeparator;
                                                    Space space3 = (Space) ViewBindings.findChildViewById(view, i);
                                                    if (space3 != null) {
                                                        i = ResourceIds7.Id.onBoardingPages;
                                                        HzNavigationRow hzNavigationRow9 = (HzNavigationRow) ViewBindings.findChildViewById(view, i);
                                                        if (hzNavigationRow9 != null) {
                                                            // All thirteen children were found: the root is cast
                                                            // to ConstraintLayout and passed in with the
                                                            // children in field declaration order.
                                                            return new MyMpLandingBinding((ConstraintLayout) view, space, hzNavigationRow, hzNavigationRow2, hzNavigationRow3, hzNavigationRow4, hzNavigationRow5, hzNavigationRow6, paymentCartRowWidget, hzNavigationRow7, space2, hzNavigationRow8, space3, hzNavigationRow9);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if myMpVertMyBids is missing, i
        // still holds that ID, the message names its resource, and the later IDs are never
        // queried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private MyMpLandingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Space space, @NonNull HzNavigationRow hzNavigationRow, @NonNull HzNavigationRow hzNavigationRow2, @NonNull HzNavigationRow hzNavigationRow3, @NonNull HzNavigationRow hzNavigationRow4, @NonNull HzNavigationRow hzNavigationRow5, @NonNull HzNavigationRow hzNavigationRow6, @NonNull PaymentCartRowWidget paymentCartRowWidget, @NonNull HzNavigationRow hzNavigationRow7, @NonNull Space space2, @NonNull HzNavigationRow hzNavigationRow8, @NonNull Space space3, @NonNull HzNavigationRow hzNavigationRow9) {
        this.rootView = constraintLayout;
        this.myMpVertBuyerSectionBottomSeparator = space;
        this.myMpVertFavoriteAds = hzNavigationRow;
        this.myMpVertFavouriteSellers = hzNavigationRow2;
        this.myMpVertMyAds = hzNavigationRow3;
        this.myMpVertMyBids = hzNavigationRow4;
        this.myMpVertMyPayments = hzNavigationRow5;
        this.myMpVertMyReviews = hzNavigationRow6;
        this.myMpVertPaymentCart = paymentCartRowWidget;
        this.myMpVertRecentlyViewed = hzNavigationRow7;
        this.myMpVertRecentsSectionBottomSeparator = space2;
        this.myMpVertSavedSearches = hzNavigationRow8;
        this.myMpVertSellerSectionBottomSeparator = space3;
        this.onBoardingPages = hzNavigationRow9;
    }
}
