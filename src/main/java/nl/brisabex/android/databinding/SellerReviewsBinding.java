/*
 * Holds typed references to the views of the seller reviews layout so that callers do not have to
 * look up ids again and again. Either inflate overload builds the layout and passes its root to
 * bind. bind finds fourteen child views by id and stores them, together with the CoordinatorLayout
 * root, in final fields. bind can also be called directly on a view that was inflated elsewhere.
 * If any required id is absent, bind throws a NullPointerException that names that id instead of
 * returning a partial binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nl.brisabex.android.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the references never change after construction.
 */
public final class SellerReviewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView sellerProfileActiveSinceText;

  @NonNull
  public final TextView sellerProfileName;

  @NonNull
  public final ProgressBar sellerProfileProgressBar;

  @NonNull
  public final AppCompatRatingBar sellerProfileRating;

  @NonNull
  public final TextView sellerProfileReviewsNumberText;

  @NonNull
  public final CollapsingToolbarLayout sellerProfileRoot;

  @NonNull
  public final TextView sellerReviewListHeader;

  @NonNull
  public final LinearLayout sellerReviewsHeader;

  @NonNull
  public final ImageView sellerReviewsKlanten;

  @NonNull
  public final RecyclerView sellerReviewsList;

  @NonNull
  public final TextView sellerReviewsProvidedBy;

  @NonNull
  public final LinearLayout sellerReviewsProvidedByLogoContainer;

  @NonNull
  public final ImageView sellerReviewsTevreden;

  /**
   * Performs no checks of its own; the non-null guarantee of each field rests on bind having
   * resolved every view before calling it.
   */
  private SellerReviewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView sellerProfileActiveSinceText, @NonNull TextView sellerProfileName,
      @NonNull ProgressBar sellerProfileProgressBar, @NonNull AppCompatRatingBar sellerProfileRating,
      @NonNull TextView sellerProfileReviewsNumberText, @NonNull CollapsingToolbarLayout sellerProfileRoot,
      @NonNull TextView sellerReviewListHeader, @NonNull LinearLayout sellerReviewsHeader,
      @NonNull ImageView sellerReviewsKlanten, @NonNull RecyclerView sellerReviewsList,
      @NonNull TextView sellerReviewsProvidedBy, @NonNull LinearLayout sellerReviewsProvidedByLogoContainer,
      @NonNull ImageView sellerReviewsTevreden) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.sellerProfileActiveSinceText = sellerProfileActiveSinceText;
    this.sellerProfileName = sellerProfileName;
    this.sellerProfileProgressBar = sellerProfileProgressBar;
    this.sellerProfileRating = sellerProfileRating;
    this.sellerProfileReviewsNumberText = sellerProfileReviewsNumberText;
    this.sellerProfileRoot = sellerProfileRoot;
    this.sellerReviewListHeader = sellerReviewListHeader;
    this.sellerReviewsHeader = sellerReviewsHeader;
    this.sellerReviewsKlanten = sellerReviewsKlanten;
    this.sellerReviewsList = sellerReviewsList;
    this.sellerReviewsProvidedBy = sellerReviewsProvidedBy;
    this.sellerReviewsProvidedByLogoContainer = sellerReviewsProvidedByLogoContainer;
    this.sellerReviewsTevreden = sellerReviewsTevreden;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no container from which to
   * build layout params for the root; use the three-argument form when a parent is known.
   */
  @NonNull
  public static SellerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static SellerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the next step, so root is the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.seller_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root must contain every required id, otherwise bind throws.
    return bind(root);
  }

  /**
   * Resolves views in a fixed order, from appbar to sellerReviewsTevreden; the first id that
   * cannot be found ends the lookup, so only that one id is reported even when several are
   * missing.
   */
  @NonNull
  public static SellerReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block with id still holding the id just tried, skipping the
    // constructor call and falling through to the throw below.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView and yields null when no descendant has the id;
      // the result is assigned to the declared type, so a view of another class under this id
      // fails with a ClassCastException rather than null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.sellerProfileActiveSinceText;
      TextView sellerProfileActiveSinceText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileActiveSinceText == null) {
        break missingId;
      }

      id = R.id.sellerProfileName;
      TextView sellerProfileName = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileName == null) {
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

      id = R.id.sellerReviewListHeader;
      TextView sellerReviewListHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewListHeader == null) {
        break missingId;
      }

      id = R.id.sellerReviewsHeader;
      LinearLayout sellerReviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewsHeader == null) {
        break missingId;
      }

      id = R.id.sellerReviewsKlanten;
      ImageView sellerReviewsKlanten = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewsKlanten == null) {
        break missingId;
      }

      id = R.id.sellerReviewsList;
      RecyclerView sellerReviewsList = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewsList == null) {
        break missingId;
      }

      id = R.id.sellerReviewsProvidedBy;
      TextView sellerReviewsProvidedBy = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewsProvidedBy == null) {
        break missingId;
      }

      id = R.id.sellerReviewsProvidedByLogoContainer;
      LinearLayout sellerReviewsProvidedByLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewsProvidedByLogoContainer == null) {
        break missingId;
      }

      id = R.id.sellerReviewsTevreden;
      ImageView sellerReviewsTevreden = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewsTevreden == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout root is a
      // CoordinatorLayout and throws ClassCastException for any other view type.
      return new SellerReviewsBinding((CoordinatorLayout) rootView, appbar,
          sellerProfileActiveSinceText, sellerProfileName, sellerProfileProgressBar,
          sellerProfileRating, sellerProfileReviewsNumberText, sellerProfileRoot,
          sellerReviewListHeader, sellerReviewsHeader, sellerReviewsKlanten, sellerReviewsList,
          sellerReviewsProvidedBy, sellerReviewsProvidedByLogoContainer, sellerReviewsTevreden);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so a missing
    // sellerReviewsList yields a message ending in ":id/sellerReviewsList".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
