/*
 * Binds a fee-option layout, a LinearLayout root holding a check box and two cost text views, to
 * typed fields. Either inflate overload inflates the layout resource and passes the root to bind.
 * bind looks up each required child by id and builds the binding, or throws naming the first child
 * that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeatureFeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dagtopper3days;

  @NonNull
  public final CheckBox featureChecked;

  @NonNull
  public final TextView featureCost;

  @NonNull
  public final TextView featureOriginalCost;

  private FeatureFeesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dagtopper3days, @NonNull CheckBox featureChecked,
      @NonNull TextView featureCost, @NonNull TextView featureOriginalCost) {
    this.rootView = rootView;
    this.dagtopper3days = dagtopper3days;
    this.featureChecked = featureChecked;
    this.featureCost = featureCost;
    this.featureOriginalCost = featureOriginalCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; when attaching
    // is requested, the root is added explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R2.Layout2.feature_fees_topad_threedays_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesBinding bind(@NonNull View rootView) {
    // The root itself serves as dagtopper3days, so that field and rootView hold the same object; a
    // root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout dagtopper3days = (LinearLayout) rootView;

    // id of the view being looked up; reported if it is missing
    int id;
    // Each lookup stores its id before searching, so breaking out of this block at the first
    // missing child leaves id naming that child for the error message below.
    missingId: {
      id = R2.ViewIds.featureChecked;
      CheckBox featureCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (featureCheckedView == null) {
        break missingId;
      }

      id = AppResources.ViewTypeIds.featureCost;
      TextView featureCostView = ViewBindings.findChildViewById(rootView, id);
      if (featureCostView == null) {
        break missingId;
      }

      id = R2.ViewIds.featureOriginalCost;
      TextView featureOriginalCostView = ViewBindings.findChildViewById(rootView, id);
      if (featureOriginalCostView == null) {
        break missingId;
      }

      return new FeatureFeesBinding((LinearLayout) rootView, dagtopper3days, featureCheckedView,
          featureCostView, featureOriginalCostView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
