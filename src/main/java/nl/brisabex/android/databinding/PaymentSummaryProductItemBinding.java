/*
 * Binds the views of one product row in a payment summary: an original price text, a price text, a
 * recurring icon and a title text under a LinearLayout root. inflate loads
 * payment_summary_product_item and hands the root to bind. bind checks the four children in a
 * fixed order and stops at the first one that is absent, so only that one is reported. The fields
 * are final and point into a single inflated tree.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PaymentSummaryProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productItemOriginalPriceTextView;

  @NonNull
  public final TextView productItemPriceTextView;

  @NonNull
  public final ImageView productItemRecurringImageView;

  @NonNull
  public final TextView productItemTitleTextView;

  private PaymentSummaryProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productItemOriginalPriceTextView,
      @NonNull TextView productItemPriceTextView,
      @NonNull ImageView productItemRecurringImageView,
      @NonNull TextView productItemTitleTextView) {
    this.rootView = rootView;
    this.productItemOriginalPriceTextView = productItemOriginalPriceTextView;
    this.productItemPriceTextView = productItemPriceTextView;
    this.productItemRecurringImageView = productItemRecurringImageView;
    this.productItemTitleTextView = productItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating instead of being passed to the inflater.
    // That way the inflated root, not the parent, is always what bind receives.
    View root = inflater.inflate(R.layout.payment_summary_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these four blocks decides which ID gets reported. If both price views were
    // missing, only productItemOriginalPriceTextView would appear in the message, because it is
    // checked first.
    missingId: {
      id = R.id.productItemOriginalPriceTextView;
      TextView productItemOriginalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productItemOriginalPriceTextView == null) {
        break missingId;
      }

      id = R.id.productItemPriceTextView;
      TextView productItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.productItemRecurringImageView;
      ImageView productItemRecurringImageView = ViewBindings.findChildViewById(rootView, id);
      if (productItemRecurringImageView == null) {
        break missingId;
      }

      id = R.id.productItemTitleTextView;
      TextView productItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productItemTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type throws
      // ClassCastException here, and only after all four lookups have passed.
      return new PaymentSummaryProductItemBinding((LinearLayout) rootView,
          productItemOriginalPriceTextView, productItemPriceTextView,
          productItemRecurringImageView, productItemTitleTextView);
    }
    // id still holds the last ID that was tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
