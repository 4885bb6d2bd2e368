/*
 * Binds the payment summary widget, whose layout is inflated straight into a caller's container
 * instead of into a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself. getRoot therefore returns that container, and both fields are found beneath it.
 * The binding exposes a FeedbackNotificationView and a RecyclerView, each required.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;

import nl.brisabex.android.R;

public final class PaymentSummaryWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FeedbackNotificationView orderFeedbackNotificationView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  private PaymentSummaryWidgetBinding(@NonNull View rootView,
      @NonNull FeedbackNotificationView orderFeedbackNotificationView,
      @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.orderFeedbackNotificationView = orderFeedbackNotificationView;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no standalone root to fall back on, so a null parent is rejected up front with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. The return value is ignored because the binding is built on parent.
    inflater.inflate(R.layout.payment_summary_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentSummaryWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.orderFeedbackNotificationView;
      FeedbackNotificationView orderFeedbackNotificationView =
          ViewBindings.findChildViewById(rootView, id);
      if (orderFeedbackNotificationView == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can act as the root here. The bindings
      // built on a LinearLayout root need a cast at this point.
      return new PaymentSummaryWidgetBinding(rootView, orderFeedbackNotificationView,
          orderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
