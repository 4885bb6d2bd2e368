/*
 * Connects the fragment_favourite_sellers layout to typed fields under a ConstraintLayout root:
 * three favourite-sellers widgets, a ProgressBar and a FavouriteSellerFeedbackView. bind resolves
 * the five children by id in declaration order and returns a fully populated holder, or throws a
 * NullPointerException naming the first absent child. The inflate overloads create the tree and
 * end in bind. Because the app's own widget classes are the field types, a layout with a different
 * class under one of those ids fails at the typed assignment in bind instead of at first use.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersEmptyWidget;
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersLoginWidget;
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersWidget;
import nl.brisabex.android.ui.FavouriteSellerFeedbackView;

public final class FragmentFavouriteSellersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three widgets are all held at once; this class does not decide which of them is shown.
   */
  @NonNull
  public final FavouriteSellersEmptyWidget favouriteSellersEmptyWidget;

  @NonNull
  public final FavouriteSellersLoginWidget favouriteSellersLoginWidget;

  @NonNull
  public final FavouriteSellersWidget favouriteSellersWidget;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FavouriteSellerFeedbackView sellerFavouriteFeedbackView;

  /**
   * Private, so bind is the only way to build an instance, and its presence checks always run
   * first.
   */
  private FragmentFavouriteSellersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavouriteSellersEmptyWidget favouriteSellersEmptyWidget,
      @NonNull FavouriteSellersLoginWidget favouriteSellersLoginWidget,
      @NonNull FavouriteSellersWidget favouriteSellersWidget, @NonNull ProgressBar progressBar,
      @NonNull FavouriteSellerFeedbackView sellerFavouriteFeedbackView) {
    this.rootView = rootView;
    this.favouriteSellersEmptyWidget = favouriteSellersEmptyWidget;
    this.favouriteSellersLoginWidget = favouriteSellersLoginWidget;
    this.favouriteSellersWidget = favouriteSellersWidget;
    this.progressBar = progressBar;
    this.sellerFavouriteFeedbackView = sellerFavouriteFeedbackView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteSellersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the addView below does that only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteSellersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in declaration order, so if favouriteSellersLoginWidget and progressBar are
      // both missing, the login widget's id is the one reported.
      id = R.id.favouriteSellersEmptyWidget;
      // findChildViewById returns a generic type, so assigning it here casts to
      // FavouriteSellersEmptyWidget, and a view of another class under this id throws
      // ClassCastException rather than failing the null check.
      FavouriteSellersEmptyWidget favouriteSellersEmptyWidget = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSellersEmptyWidget == null) {
        break missingId;
      }

      id = R.id.favouriteSellersLoginWidget;
      FavouriteSellersLoginWidget favouriteSellersLoginWidget = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSellersLoginWidget == null) {
        break missingId;
      }

      id = R.id.favouriteSellersWidget;
      FavouriteSellersWidget favouriteSellersWidget = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSellersWidget == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sellerFavouriteFeedbackView;
      FavouriteSellerFeedbackView sellerFavouriteFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (sellerFavouriteFeedbackView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFavouriteSellersBinding((ConstraintLayout) rootView,
          favouriteSellersEmptyWidget, favouriteSellersLoginWidget, favouriteSellersWidget,
          progressBar, sellerFavouriteFeedbackView);
    }
    // After a break, id still holds the last id looked up, which is the missing one; its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
