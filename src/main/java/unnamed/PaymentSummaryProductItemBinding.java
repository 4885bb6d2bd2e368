/*
 * View binding that inflates one layout and holds typed references to its LinearLayout root, three
 * TextViews and an ImageView. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. bind then either returns a binding holding all four views or
 * throws, naming the first id it could not find.
 */
package unnamed;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent is used only to build layout params;
    // attaching is done separately so that bind still receives the layout's own root view.
    View root = inflater.inflate(R.layout.payment_summary_product_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryProductItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block turns into the error message.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PaymentSummaryProductItemBinding((LinearLayout) rootView,
          productItemOriginalPriceTextView, productItemPriceTextView, productItemRecurringImageView,
          productItemTitleTextView);
    }
    // getResourceName gives the full package:type/name form, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
