/*
 * View binding for the payment_by_obp layout, which has no bound child views. inflate builds the
 * tree, and bind only wraps the root, which must be a LinearLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PaymentObpBinding implements leh {
  @NonNull
  private final LinearLayout rootView;

  private PaymentObpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentObpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentObpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null, and the view is
    // added just below.
    View root = inflater.inflate(ResourceIds9.Layout2.payment_by_obp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentObpBinding bind(@NonNull View rootView) {
    // Explicit check because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentObpBinding((LinearLayout) rootView);
  }
}
