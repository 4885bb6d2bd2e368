/*
 * Binds one seller review row to typed fields: a LinearLayout holding the author, date, location,
 * star rating, review text and visit reason, plus a header for that reason. Callers either inflate
 * the row, detached or added to a parent, or pass an existing view to bind; both paths end in
 * bind. bind first casts the root, then finds the seven children by id in a fixed order. It throws
 * a NullPointerException naming the first id it does not find.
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

public final class SellerReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; this name belongs to the row's root view, not to a child.
   */
  @NonNull
  public final LinearLayout sellerProfileInfoFirstReviewLayout;

  @NonNull
  public final TextView sellerReviewAuthor;

  @NonNull
  public final TextView sellerReviewDate;

  @NonNull
  public final TextView sellerReviewLocation;

  @NonNull
  public final AppCompatRatingBar sellerReviewStars;

  @NonNull
  public final TextView sellerReviewText;

  @NonNull
  public final TextView sellerReviewVisitReason;

  @NonNull
  public final TextView visitReasonHeader;

  /**
   * Called only from bind, after all seven lookups have returned views, so no field is null.
   */
  private SellerReviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sellerProfileInfoFirstReviewLayout,
      @NonNull TextView sellerReviewAuthor, @NonNull TextView sellerReviewDate,
      @NonNull TextView sellerReviewLocation, @NonNull AppCompatRatingBar sellerReviewStars,
      @NonNull TextView sellerReviewText, @NonNull TextView sellerReviewVisitReason,
      @NonNull TextView visitReasonHeader) {
    this.rootView = rootView;
    this.sellerProfileInfoFirstReviewLayout = sellerProfileInfoFirstReviewLayout;
    this.sellerReviewAuthor = sellerReviewAuthor;
    this.sellerReviewDate = sellerReviewDate;
    this.sellerReviewLocation = sellerReviewLocation;
    this.sellerReviewStars = sellerReviewStars;
    this.sellerReviewText = sellerReviewText;
    this.sellerReviewVisitReason = sellerReviewVisitReason;
    this.visitReasonHeader = visitReasonHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the row's own root for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.seller_review_item, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerReviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing-id check.
      LinearLayout sellerProfileInfoFirstReviewLayout = (LinearLayout) rootView;

      // Each lookup stores its id first, so a null result breaks out with id naming the view that
      // was absent.
      id = R.id.sellerReviewAuthor;
      TextView sellerReviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewAuthor == null) {
        break missingId;
      }

      id = R.id.sellerReviewDate;
      TextView sellerReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewDate == null) {
        break missingId;
      }

      id = R.id.sellerReviewLocation;
      TextView sellerReviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewLocation == null) {
        break missingId;
      }

      id = R.id.sellerReviewStars;
      AppCompatRatingBar sellerReviewStars = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewStars == null) {
        break missingId;
      }

      id = R.id.sellerReviewText;
      TextView sellerReviewText = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewText == null) {
        break missingId;
      }

      id = R.id.sellerReviewVisitReason;
      TextView sellerReviewVisitReason = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewVisitReason == null) {
        break missingId;
      }

      id = R.id.visitReasonHeader;
      TextView visitReasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonHeader == null) {
        break missingId;
      }

      return new SellerReviewItemBinding((LinearLayout) rootView,
          sellerProfileInfoFirstReviewLayout, sellerReviewAuthor, sellerReviewDate,
          sellerReviewLocation, sellerReviewStars, sellerReviewText, sellerReviewVisitReason,
          visitReasonHeader);
    }
    // Suppose only the date and the visit reason header are missing. The date lookup breaks out
    // first, so the message names the date id, and the header is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
