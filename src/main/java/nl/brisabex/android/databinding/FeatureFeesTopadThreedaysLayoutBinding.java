/*
 * Binds the feature_fees_topad_threedays_layout layout, whose LinearLayout root holds a checkbox
 * and two cost TextViews. inflate builds the tree and passes it to bind, which checks the three
 * children in a fixed order and throws naming the first one missing.
 * FeatureFeesTopadLayoutBinding.bind calls this bind on its dagtopper3days child, so that child's
 * type and contents must meet these checks.
 */
package nl.brisabex.android.databinding;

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

import nl.brisabex.android.R;

public final class FeatureFeesTopadThreedaysLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, because bind casts rootView into this field instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout dagtopper3days;

  @NonNull
  public final CheckBox featureChecked;

  @NonNull
  public final TextView featureCost;

  @NonNull
  public final TextView featureOriginalCost;

  private FeatureFeesTopadThreedaysLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FeatureFeesTopadThreedaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesTopadThreedaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params. The optional addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_fees_topad_threedays_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesTopadThreedaysLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // missing child can be reported.
      LinearLayout dagtopper3days = (LinearLayout) rootView;

      id = R.id.featureChecked;
      CheckBox featureChecked = ViewBindings.findChildViewById(rootView, id);
      if (featureChecked == null) {
        break missingId;
      }

      // featureCost is looked up with an id from a different package's R class, not from the R
      // imported above.
      id = com.evtetec.android.core.appresources.R.id.featureCost;
      TextView featureCost = ViewBindings.findChildViewById(rootView, id);
      if (featureCost == null) {
        break missingId;
      }

      id = R.id.featureOriginalCost;
      TextView featureOriginalCost = ViewBindings.findChildViewById(rootView, id);
      if (featureOriginalCost == null) {
        break missingId;
      }

      return new FeatureFeesTopadThreedaysLayoutBinding((LinearLayout) rootView, dagtopper3days,
          featureChecked, featureCost, featureOriginalCost);
    }
    // When a lookup fails, id holds the id of that lookup because each step assigns it first.
    // getResourceName converts it for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
