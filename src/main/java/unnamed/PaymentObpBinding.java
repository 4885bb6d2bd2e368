package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PaymentObpBinding implements leh {
  @uoa
  private final LinearLayout rootView;

  private PaymentObpBinding(@uoa LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @uoa
  public LinearLayout getRoot() {
    return rootView;
  }

  @uoa
  public static PaymentObpBinding inflate(@uoa LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @uoa
  public static PaymentObpBinding inflate(@uoa LayoutInflater inflater,
      @vsa ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only on request. A null parent with attachToParent true throws.
    View root = inflater.inflate(ResourceIds9.Layout2.payment_by_obp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @uoa
  public static PaymentObpBinding bind(@uoa View rootView) {
    // The layout has no child views to look up, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws.
    return new PaymentObpBinding((LinearLayout) rootView);
  }
}
