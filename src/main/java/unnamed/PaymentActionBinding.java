/*
 * View binding for the payment action layout, whose root FrameLayout also serves as
 * paymentActionLayout and holds a MaterialButton child. inflate builds the view and passes it to
 * bind, which looks up the button and fails with the missing ID's resource name if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PaymentActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout paymentActionLayout;

  @NonNull
  public final MaterialButton paymentActionText;

  @NonNull
  public static PaymentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards lets bind receive the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(ResourceIds11.LayoutResources.payment_action, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  private PaymentActionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout paymentActionLayout, @NonNull MaterialButton paymentActionText) {
    this.rootView = rootView;
    this.paymentActionLayout = paymentActionLayout;
    this.paymentActionText = paymentActionText;
  }

  @NonNull
  public static PaymentActionBinding bind(@NonNull View view) {
    int id;
    // A missing child breaks out of this labelled block to the error path below, with id still
    // naming the missing view.
    missingId: {
      // The root view itself is the layout, so a root that is not a FrameLayout fails this cast.
      FrameLayout paymentActionLayout = (FrameLayout) view;

      id = ResourceIds11.IdResources.paymentActionText;
      MaterialButton paymentActionText = ViewBindings.findChildViewById(view, id);
      if (paymentActionText == null) {
        break missingId;
      }

      return new PaymentActionBinding((FrameLayout) view, paymentActionLayout, paymentActionText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
