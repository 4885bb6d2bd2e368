package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of feature_fees_topad_one_layout, the one-day top-ad row of the feature fees
 * page. The row is the layout's root itself.
 */
public final class DagtopperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dagtopper;

  private DagtopperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dagtopper) {
    this.rootView = rootView;
    this.dagtopper = dagtopper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DagtopperBinding bind(@NonNull View rootView) {
    LinearLayout dagtopper = (LinearLayout) rootView;
    return new DagtopperBinding(dagtopper, dagtopper);
  }
}
