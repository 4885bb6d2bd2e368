/*
 * A view binding for the seller profile layout. The inflate overloads inflate that layout and hand
 * its root to bind. bind looks up the fifteen required child views by id and keeps them in public
 * final fields. Lookups run in a fixed order and stop at the first view not found. In that case
 * the resource name of that id goes into a NullPointerException instead of a binding being
 * returned. A binding only exists once every required view has been found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.seller.profile.SellerProfileResources;

import nl.brisabex.android.ui.FavouriteSellerFeedbackView;

public final class SellerProfileBinding implements ViewBinding {
   /**
    * The layout's top-level view, returned by getRoot. It is separate from sellerProfileRoot.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final AppBarLayout appbar;
   /**
    * A ViewStub reference. Once the stub is inflated, this field still points at the stub, not at
    * the view that replaces it.
    */
   @NonNull
   public final ViewStub responseDataViewStub;
   @NonNull
   public final FavouriteSellerFeedbackView sellerFavouriteFeedbackView;
   @NonNull
   public final TextView sellerProfileActiveSinceText;
   @NonNull
   public final LinearLayout sellerProfileHeader;
   @NonNull
   public final ButtonsPanel sellerProfileInfoButtons;
   @NonNull
   public final ProgressBar sellerProfileProgressBar;
   @NonNull
   public final AppCompatRatingBar sellerProfileRating;
   @NonNull
   public final LinearLayout sellerProfileReviewsLayout;
   @NonNull
   public final TextView sellerProfileReviewsNumberText;
   /**
    * A collapsing toolbar inside the layout, not the binding's root.
    */
   @NonNull
   public final CollapsingToolbarLayout sellerProfileRoot;
   @NonNull
   public final TabLayout sellerProfileTabs;
   @NonNull
   public final TextView sellerProfileUserReviewsNumberText;
   @NonNull
   public final ViewPager sellerProfileViewpager;
   /**
    * Also a stub, so its content is not in the hierarchy until it is inflated.
    */
   @NonNull
   public final ViewStub sellerTrustIndicator;

   /**
    * Private, so bind is the only way to get an instance, which ensures every field is non-null.
    */
   private SellerProfileBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull ViewStub responseDataViewStub,
      @NonNull FavouriteSellerFeedbackView sellerFavouriteFeedbackView,
      @NonNull TextView sellerProfileActiveSinceText,
      @NonNull LinearLayout sellerProfileHeader,
      @NonNull ButtonsPanel sellerProfileInfoButtons,
      @NonNull ProgressBar sellerProfileProgressBar,
      @NonNull AppCompatRatingBar sellerProfileRating,
      @NonNull LinearLayout sellerProfileReviewsLayout,
      @NonNull TextView sellerProfileReviewsNumberText,
      @NonNull CollapsingToolbarLayout sellerProfileRoot,
      @NonNull TabLayout sellerProfileTabs,
      @NonNull TextView sellerProfileUserReviewsNumberText,
      @NonNull ViewPager sellerProfileViewpager,
      @NonNull ViewStub sellerTrustIndicator
   ) {
      this.rootView = rootView;
      this.appbar = appbar;
      this.responseDataViewStub = responseDataViewStub;
      this.sellerFavouriteFeedbackView = sellerFavouriteFeedbackView;
      this.sellerProfileActiveSinceText = sellerProfileActiveSinceText;
      this.sellerProfileHeader = sellerProfileHeader;
      this.sellerProfileInfoButtons = sellerProfileInfoButtons;
      this.sellerProfileProgressBar = sellerProfileProgressBar;
      this.sellerProfileRating = sellerProfileRating;
      this.sellerProfileReviewsLayout = sellerProfileReviewsLayout;
      this.sellerProfileReviewsNumberText = sellerProfileReviewsNumberText;
      this.sellerProfileRoot = sellerProfileRoot;
      this.sellerProfileTabs = sellerProfileTabs;
      this.sellerProfileUserReviewsNumberText = sellerProfileUserReviewsNumberText;
      this.sellerProfileViewpager = sellerProfileViewpager;
      this.sellerTrustIndicator = sellerTrustIndicator;
   }

   /**
    * Returns the view passed to bind, cast to ConstraintLayout.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent and without attaching, so no parent layout params are applied to the
    * root.
    */
   @NonNull
   public static SellerProfileBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The layout is always inflated unattached and added by hand when asked. That way bind gets the
    * layout root, not the parent. When attachToParent is true, parent must not be null, or addView
    * throws.
    */
   @NonNull
   public static SellerProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
   ) {
      View root = inflater.inflate(SellerProfileResources.LayoutResources.seller_profile, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Before each lookup, id is set to the id about to be searched. When a view is missing, id
    * still holds that view's id when control reaches the throw. For example, if the app bar is
    * found but responseDataViewStub is not, the error names responseDataViewStub's id.
    */
   @NonNull
   public static SellerProfileBinding bind(@NonNull View rootView) {
      int id = SellerProfileResources.IdResources.appbar;
      // Searches the descendants of rootView for the id, returning null when none matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar != null) {
         id = SellerProfileResources.IdResources.responseDataViewStub;
         ViewStub responseDataViewStub = ViewBindings.findChildViewById(rootView, id);
         if (responseDataViewStub != null) {
            id = SellerProfileResources.IdResources.sellerFavouriteFeedbackView;
            FavouriteSellerFeedbackView sellerFavouriteFeedbackView = ViewBindings.findChildViewById(rootView, id);
            if (sellerFavouriteFeedbackView != null) {
               id = SellerProfileResources.IdResources.sellerProfileActiveSinceText;
               TextView sellerProfileActiveSinceText = ViewBindings.findChildViewById(rootView, id);
               if (sellerProfileActiveSinceText != null) {
                  id = SellerProfileResources.IdResources.sellerProfileHeader;
                  LinearLayout sellerProfileHeader = ViewBindings.findChildViewById(rootView, id);
                  if (sellerProfileHeader != null) {
                     id = SellerProfileResources.IdResources.sellerProfileInfoButtons;
                     ButtonsPanel sellerProfileInfoButtons = ViewBindings.findChildViewById(rootView, id);
                     if (sellerProfileInfoButtons != null) {
                        id = SellerProfileResources.IdResources.sellerProfileProgressBar;
                        ProgressBar sellerProfileProgressBar = ViewBindings.findChildViewById(rootView, id);
                        if (sellerProfileProgressBar != null) {
                           id = SellerProfileResources.IdResources.sellerProfileRating;
                           AppCompatRatingBar sellerProfileRating = ViewBindings.findChildViewById(rootView, id);
                           if (sellerProfileRating != null) {
                              id = SellerProfileResources.IdResources.sellerProfileReviewsLayout;
                              LinearLayout sellerProfileReviewsLayout = ViewBindings.findChildViewById(rootView, id);
                              if (sellerProfileReviewsLayout != null) {
                                 id = SellerProfileResources.IdResources.sellerProfileReviewsNumberText;
                                 TextView sellerProfileReviewsNumberText = ViewBindings.findChildViewById(rootView, id);
                                 if (sellerProfileReviewsNumberText != null) {
                                    id = SellerProfileResources.IdResources.sellerProfileRoot;
                                    CollapsingToolbarLayout sellerProfileRoot = ViewBindings.findChildViewById(rootView, id);
                                    if (sellerProfileRoot != null) {
                                       id = SellerProfileResources.IdResources.sellerProfileTabs;
                                       TabLayout sellerProfileTabs = ViewBindings.findChildViewById(rootView, id);
                                       if (sellerProfileTabs != null) {
                                          id = SellerProfileResources.IdResources.sellerProfileUserReviewsNumberText;
                                          TextView sellerProfileUserReviewsNumberText = ViewBindings.findChildViewById(rootView, id);
                                          if (sellerProfileUserReviewsNumberText != null) {
                                             id = SellerProfileResources.IdResources.sellerProfileViewpager;
                                             ViewPager sellerProfileViewpager = ViewBindings.findChildViewById(rootView, id);
                                             if (sellerProfileViewpager != null) {
                                                id = SellerProfileResources.IdResources.sellerTrustIndicator;
                                                ViewStub sellerTrustIndicator = ViewBindings.findChildViewById(rootView, id);
                                                if (sellerTrustIndicator != null) {
                                                   // rootView must be a ConstraintLayout, or this cast
                                                   // throws after all lookups have succeeded.
                                                   return new SellerProfileBinding(
                                                      (ConstraintLayout)rootView,
                                                      appbar,
                                                      responseDataViewStub,
                                                      sellerFavouriteFeedbackView,
                                                      sellerProfileActiveSinceText,
                                                      sellerProfileHeader,
                                                      sellerProfileInfoButtons,
                                                      sellerProfileProgressBar,
                                                      sellerProfileRating,
                                                      sellerProfileReviewsLayout,
                                                      sellerProfileReviewsNumberText,
                                                      sellerProfileRoot,
                                                      sellerProfileTabs,
                                                      sellerProfileUserReviewsNumberText,
                                                      sellerProfileViewpager,
                                                      sellerTrustIndicator
                                                   );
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
         }
      }

      // Turns the numeric id into its full resource name for the message. Resources throws here if
      // the id is unknown to it.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown instead of returning null, so a layout that no longer matches fails at bind time
      // with the missing view named.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
