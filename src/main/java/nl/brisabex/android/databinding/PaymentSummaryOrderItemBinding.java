/*
 * Binds the views of one order row in a payment summary. inflate loads payment_summary_order_item
 * and passes the new root to bind. bind looks up the products container and the title text by ID
 * and wraps them with the root. A caller can then set the title and add product rows into
 * orderItemProductsLayout. The binding keeps only final references into that one inflated view
 * tree.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PaymentSummaryOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderItemProductsLayout;

  @NonNull
  public final TextView orderItemTitleTextView;

  private PaymentSummaryOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderItemProductsLayout, @NonNull TextView orderItemTitleTextView) {
    this.rootView = rootView;
    this.orderItemProductsLayout = orderItemProductsLayout;
    this.orderItemTitleTextView = orderItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the parent only supplies layout parameters.
    // Attaching, when asked for, happens on the next line, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.payment_summary_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block on the first
    // null therefore leaves id naming the view that is missing.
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

      return new PaymentSummaryOrderItemBinding((LinearLayout) rootView, orderItemProductsLayout,
          orderItemTitleTextView);
    }
    // getResourceName turns the numeric ID into a package:type/name string. If the products layout
    // is found but the title is not, the message names orderItemTitleTextView rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
