/*
 * Wraps the payment summary order item layout, giving typed access to its root LinearLayout, its
 * products container and its title text. The inflate overloads turn the layout resource into views
 * and hand the root to bind, which looks up both children by ID before building the immutable
 * holder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class PaymentSummaryOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderItemProductsLayout;

  @NonNull
  public final TextView orderItemTitleTextView;

  @NonNull
  public static PaymentSummaryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout parameters come from it; attachment happens separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_summary_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private PaymentSummaryOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderItemProductsLayout, @NonNull TextView orderItemTitleTextView) {
    this.rootView = rootView;
    this.orderItemProductsLayout = orderItemProductsLayout;
    this.orderItemTitleTextView = orderItemTitleTextView;
  }

  @NonNull
  public static PaymentSummaryOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the first child not found, checking the products layout first,
    // and falls through to the exception that names it.
    missingId: {
      id = R.id.orderItemProductsLayout;
      LinearLayout orderItemProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemProductsLayout == null) {
        break missingId;
      }

      id = R.id.orderItemTitleTextView;
      TextView orderItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTitleTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new PaymentSummaryOrderItemBinding((LinearLayout) rootView, orderItemProductsLayout,
          orderItemTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
