/*
 * Holds typed references to the views of the seller_profile layout so callers skip repeated id
 * lookups. Either inflate overload creates the layout and passes the new root to bind. bind looks
 * up fifteen views by id in a fixed order, stops at the first one it cannot find, and throws with
 * that view's resource name. bind calls the private constructor only when every lookup succeeds,
 * so each public field of an instance is non-null. The root must be a ConstraintLayout, because
 * bind casts it to one.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtetec.android.core.designsystem.ButtonsPanel;

import nl.brisabex.android.R;
import nl.brisabex.android.ui.FavouriteSellerFeedbackView;

public final class SellerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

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

  @NonNull
  public final CollapsingToolbarLayout sellerProfileRoot;

  @NonNull
  public final TabLayout sellerProfileTabs;

  @NonNull
  public final TextView sellerProfileUserReviewsNumberText;

  @NonNull
  public final ViewPager sellerProfileViewpager;

  @NonNull
  public final ViewStub sellerTrustIndicator;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind reaches it
   * only after all fifteen lookups return non-null views.
   */
  private SellerProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ViewStub responseDataViewStub,
      @NonNull FavouriteSellerFeedbackView sellerFavouriteFeedbackView,
      @NonNull TextView sellerProfileActiveSinceText, @NonNull LinearLayout sellerProfileHeader,
      @NonNull ButtonsPanel sellerProfileInfoButtons,
      @NonNull ProgressBar sellerProfileProgressBar,
      @NonNull AppCompatRatingBar sellerProfileRating,
      @NonNull LinearLayout sellerProfileReviewsLayout,
      @NonNull TextView sellerProfileReviewsNumberText,
      @NonNull CollapsingToolbarLayout sellerProfileRoot, @NonNull TabLayout sellerProfileTabs,
      @NonNull TextView sellerProfileUserReviewsNumberText, @NonNull ViewPager sellerProfileViewpager,
      @NonNull ViewStub sellerTrustIndicator) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes get no LayoutParams from a
    // container, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for parent's type while still
    // returning the new view. Inflating with true would return parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.seller_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProfileBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw below. Lookups run in field order, so only the first missing view is
    // reported: if appbar and sellerTrustIndicator were both absent, the message would name appbar
    // alone.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when no view carries the id. Its generic result is cast to the
      // declared type here, so a view with this id but another class throws ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.responseDataViewStub;
      ViewStub responseDataViewStub = ViewBindings.findChildViewById(rootView, id);
      if (responseDataViewStub == null) {
        break missingId;
      }

      id = R.id.sellerFavouriteFeedbackView;
      FavouriteSellerFeedbackView sellerFavouriteFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (sellerFavouriteFeedbackView == null) {
        break missingId;
      }

      id = R.id.sellerProfileActiveSinceText;
      TextView sellerProfileActiveSinceText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileActiveSinceText == null) {
        break missingId;
      }

      id = R.id.sellerProfileHeader;
      LinearLayout sellerProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoButtons;
      ButtonsPanel sellerProfileInfoButtons = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoButtons == null) {
        break missingId;
      }

      id = R.id.sellerProfileProgressBar;
      ProgressBar sellerProfileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileProgressBar == null) {
        break missingId;
      }

      id = R.id.sellerProfileRating;
      AppCompatRatingBar sellerProfileRating = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileRating == null) {
        break missingId;
      }

      id = R.id.sellerProfileReviewsLayout;
      LinearLayout sellerProfileReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileReviewsLayout == null) {
        break missingId;
      }

      id = R.id.sellerProfileReviewsNumberText;
      TextView sellerProfileReviewsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileReviewsNumberText == null) {
        break missingId;
      }

      id = R.id.sellerProfileRoot;
      CollapsingToolbarLayout sellerProfileRoot = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileRoot == null) {
        break missingId;
      }

      id = R.id.sellerProfileTabs;
      TabLayout sellerProfileTabs = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileTabs == null) {
        break missingId;
      }

      id = R.id.sellerProfileUserReviewsNumberText;
      TextView sellerProfileUserReviewsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileUserReviewsNumberText == null) {
        break missingId;
      }

      id = R.id.sellerProfileViewpager;
      ViewPager sellerProfileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileViewpager == null) {
        break missingId;
      }

      id = R.id.sellerTrustIndicator;
      ViewStub sellerTrustIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sellerTrustIndicator == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when every child was found.
      return new SellerProfileBinding((ConstraintLayout) rootView, appbar, responseDataViewStub,
          sellerFavouriteFeedbackView, sellerProfileActiveSinceText, sellerProfileHeader,
          sellerProfileInfoButtons, sellerProfileProgressBar, sellerProfileRating,
          sellerProfileReviewsLayout, sellerProfileReviewsNumberText, sellerProfileRoot,
          sellerProfileTabs, sellerProfileUserReviewsNumberText, sellerProfileViewpager,
          sellerTrustIndicator);
    }
    // This line is reached only through a break, so id holds the lookup that failed.
    // getResourceName expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, which keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
