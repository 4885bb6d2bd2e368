/*
 * Wraps the review footer layout, which consists of a single TextView root, and exposes that
 * TextView both through getRoot and through the sellerProfileInfoFirstReviewLayout field.
 * Inflation builds it detached and attaches it to parent only on request. bind just checks for
 * null and casts, with no id lookups.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SellerReviewFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sellerProfileInfoFirstReviewLayout;

  private SellerReviewFooterBinding(@NonNull TextView rootView,
      @NonNull TextView sellerProfileInfoFirstReviewLayout) {
    this.rootView = rootView;
    this.sellerProfileInfoFirstReviewLayout = sellerProfileInfoFirstReviewLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerReviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerReviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the footer TextView itself, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.seller_review_footer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerReviewFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding this same TextView; a root of another type fails with a
    // ClassCastException.
    TextView sellerProfileInfoFirstReviewLayout = (TextView) rootView;

    return new SellerReviewFooterBinding((TextView) rootView,
        sellerProfileInfoFirstReviewLayout);
  }
}
