/*
 * Binds the first-review layout, whose root is a LinearLayout, to typed fields: a rating block, a
 * rating bar, the review author, text and count, and a container for the last review. Both inflate
 * methods build the layout detached and then optionally add it to a parent, and both end in bind.
 * bind can also be called on a view inflated elsewhere. It looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SellerProfileInfoFirstReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ratingBlock;

  /**
   * Refers to the same LinearLayout as rootView; this name belongs to the layout's root itself,
   * not to a child.
   */
  @NonNull
  public final LinearLayout sellerProfileInfoFirstReviewLayout;

  @NonNull
  public final AppCompatRatingBar sellerProfileInfoRating;

  @NonNull
  public final TextView sellerProfileInfoReviewAuthor;

  @NonNull
  public final TextView sellerProfileInfoReviewText;

  @NonNull
  public final TextView sellerProfileInfoReviewsCount;

  @NonNull
  public final LinearLayout sellerProfileLastReviewContainer;

  /**
   * Reached only from bind, once every child lookup has succeeded, so no field is null.
   */
  private SellerProfileInfoFirstReviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingBlock,
      @NonNull LinearLayout sellerProfileInfoFirstReviewLayout,
      @NonNull AppCompatRatingBar sellerProfileInfoRating,
      @NonNull TextView sellerProfileInfoReviewAuthor, @NonNull TextView sellerProfileInfoReviewText,
      @NonNull TextView sellerProfileInfoReviewsCount,
      @NonNull LinearLayout sellerProfileLastReviewContainer) {
    this.rootView = rootView;
    this.ratingBlock = ratingBlock;
    this.sellerProfileInfoFirstReviewLayout = sellerProfileInfoFirstReviewLayout;
    this.sellerProfileInfoRating = sellerProfileInfoRating;
    this.sellerProfileInfoReviewAuthor = sellerProfileInfoReviewAuthor;
    this.sellerProfileInfoReviewText = sellerProfileInfoReviewText;
    this.sellerProfileInfoReviewsCount = sellerProfileInfoReviewsCount;
    this.sellerProfileLastReviewContainer = sellerProfileLastReviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileInfoFirstReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileInfoFirstReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root itself, which bind needs. With attach set to true,
    // it would return parent instead.
    View root = inflater.inflate(R.layout.seller_profile_info_first_review_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProfileInfoFirstReviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out, the code after the block can
    // name the id that was missing.
    missingId: {
      id = R.id.ratingBlock;
      LinearLayout ratingBlock = ViewBindings.findChildViewById(rootView, id);
      if (ratingBlock == null) {
        break missingId;
      }

      // This cast comes after the ratingBlock lookup. A root that is not a LinearLayout therefore
      // fails here with a ClassCastException only if ratingBlock was found; if ratingBlock is
      // missing, the missing-id error is thrown first.
      LinearLayout sellerProfileInfoFirstReviewLayout = (LinearLayout) rootView;

      id = R.id.sellerProfileInfoRating;
      AppCompatRatingBar sellerProfileInfoRating = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoRating == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoReviewAuthor;
      TextView sellerProfileInfoReviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoReviewAuthor == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoReviewText;
      TextView sellerProfileInfoReviewText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoReviewText == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoReviewsCount;
      TextView sellerProfileInfoReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoReviewsCount == null) {
        break missingId;
      }

      id = R.id.sellerProfileLastReviewContainer;
      LinearLayout sellerProfileLastReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLastReviewContainer == null) {
        break missingId;
      }

      return new SellerProfileInfoFirstReviewLayoutBinding((LinearLayout) rootView, ratingBlock,
          sellerProfileInfoFirstReviewLayout, sellerProfileInfoRating, sellerProfileInfoReviewAuthor,
          sellerProfileInfoReviewText, sellerProfileInfoReviewsCount,
          sellerProfileLastReviewContainer);
    }
    // Only the first missing id in lookup order is reported: if both the author and count views
    // are absent, the message names the author id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
