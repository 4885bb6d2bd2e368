/*
 * Binds the payments overview screen: a FrameLayout root holding an included empty-state layout, a
 * ViewStub and a SwipeRefreshLayout. bind looks up the three IDs in that order. The empty-state
 * view is passed on to MyMpEmptyStateWithBgBinding.bind, so callers reach its inner views through
 * paymentEmptyStateView instead of a raw View. The ViewStub is handed over uninflated, so
 * inflating it is left to the caller.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PaymentsOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding of the included layout, not the view itself. Its root view is the one
   * found under R.id.paymentEmptyStateView.
   */
  @NonNull
  public final MyMpEmptyStateWithBgBinding paymentEmptyStateView;

  /**
   * A ViewStub replaces itself in the hierarchy when inflated. After that, this reference no
   * longer points at a view in the tree, and the inflated content is the view returned by
   * ViewStub.inflate.
   */
  @NonNull
  public final ViewStub paymentOverviewHelp;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PaymentsOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull MyMpEmptyStateWithBgBinding paymentEmptyStateView,
      @NonNull ViewStub paymentOverviewHelp, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.paymentEmptyStateView = paymentEmptyStateView;
    this.paymentOverviewHelp = paymentOverviewHelp;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payments_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.paymentEmptyStateView;
      View paymentEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (paymentEmptyStateView == null) {
        break missingId;
      }
      // The nested bind runs before the stub and the refresh layout are searched. The error path
      // below covers only the three IDs looked up in this method.
      MyMpEmptyStateWithBgBinding binding_paymentEmptyStateView = MyMpEmptyStateWithBgBinding.bind(paymentEmptyStateView);

      id = R.id.paymentOverviewHelp;
      ViewStub paymentOverviewHelp = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewHelp == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new PaymentsOverviewBinding((FrameLayout) rootView, binding_paymentEmptyStateView,
          paymentOverviewHelp, swipeRefreshLayout);
    }
    // If, for example, the stub is missing, id still holds R.id.paymentOverviewHelp, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
