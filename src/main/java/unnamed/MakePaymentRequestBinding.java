/*
 * View binding for the make-payment-request layout, holding its root view and the nested
 * payment-request component binding. Both inflate overloads inflate the layout and then call bind,
 * which finds the required child by id and binds it. A missing child makes bind throw.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class MakePaymentRequestBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PaymentRequestComponentBinding makePaymentRequestComponents;

  @NonNull
  public static MakePaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakePaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added by hand afterwards, so the
    // root returned here is the inflated layout and not the parent.
    View root = inflater.inflate(PaymentR.layout.make_payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakePaymentRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = PaymentR.id.makePaymentRequestComponents;
      View makePaymentRequestComponents = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentRequestComponents == null) {
        break missingId;
      }
      // The child is bound through its own binding class, so its inner views are checked the same
      // way.
      PaymentRequestComponentBinding binding_makePaymentRequestComponents = PaymentRequestComponentBinding.bind(makePaymentRequestComponents);

      return new MakePaymentRequestBinding((View) rootView, binding_makePaymentRequestComponents);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MakePaymentRequestBinding(@NonNull View rootView,
      @NonNull PaymentRequestComponentBinding makePaymentRequestComponents) {
    this.rootView = rootView;
    this.makePaymentRequestComponents = makePaymentRequestComponents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
