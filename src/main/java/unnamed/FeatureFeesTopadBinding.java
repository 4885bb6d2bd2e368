package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binds the fee-feature top-ad layout whose root is a RelativeLayout. Every field is non-null once
 * bind returns, and no views are created here.
 */
public final class FeatureFeesTopadBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final DagtopperBinding dagtopper;

  @NonNull2
  public final FeatureFeesBinding dagtopper3days;

  @NonNull2
  public final TextView dagtopperExtraDescription;

  @NonNull2
  public final TextView description;

  @NonNull2
  public final CheckBox featureChecked;

  @NonNull2
  public final TextView featureCost;

  @NonNull2
  public final TextView featureOriginalCost;

  @NonNull2
  public final TextView header;

  @NonNull2
  public final ImageView image;

  @NonNull2
  public final RelativeLayout topAdsContainer;

  @NonNull2
  public final LinearLayout topad;

  private FeatureFeesTopadBinding(@NonNull2 RelativeLayout rootView, @NonNull2 DagtopperBinding dagtopper,
      @NonNull2 FeatureFeesBinding dagtopper3days, @NonNull2 TextView dagtopperExtraDescription,
      @NonNull2 TextView description, @NonNull2 CheckBox featureChecked,
      @NonNull2 TextView featureCost, @NonNull2 TextView featureOriginalCost,
      @NonNull2 TextView header, @NonNull2 ImageView image,
      @NonNull2 RelativeLayout topAdsContainer, @NonNull2 LinearLayout topad) {
    this.rootView = rootView;
    this.dagtopper = dagtopper;
    this.dagtopper3days = dagtopper3days;
    this.dagtopperExtraDescription = dagtopperExtraDescription;
    this.description = description;
    this.featureChecked = featureChecked;
    this.featureCost = featureCost;
    this.featureOriginalCost = featureOriginalCost;
    this.header = header;
    this.image = image;
    this.topAdsContainer = topAdsContainer;
    this.topad = topad;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FeatureFeesTopadBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FeatureFeesTopadBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R2.LayoutResources.feature_fees_topad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FeatureFeesTopadBinding bind(@NonNull2 View rootView) {
    // Any missing child breaks out to report the id that was not found.
    int id;
    // Lookups run in a fixed order, so only the first missing id is reported even when several are
    // absent.
    missingId: {
      id = R2.IdResources.dagtopper;
      View dagtopper = ViewBindings.findChildViewById(rootView, id);
      if (dagtopper == null) {
        break missingId;
      }
      // The nested binding checks its own children and can throw before the later lookups here
      // run.
      DagtopperBinding dagtopperBinding = DagtopperBinding.bind(dagtopper);

      id = R2.IdResources.dagtopper3days;
      View dagtopper3days = ViewBindings.findChildViewById(rootView, id);
      if (dagtopper3days == null) {
        break missingId;
      }
      FeatureFeesBinding dagtopper3daysBinding = FeatureFeesBinding.bind(dagtopper3days);

      id = R2.IdResources.dagtopperExtraDescription;
      TextView dagtopperExtraDescription = ViewBindings.findChildViewById(rootView, id);
      if (dagtopperExtraDescription == null) {
        break missingId;
      }

      id = R2.IdResources.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R2.IdResources.featureChecked;
      CheckBox featureChecked = ViewBindings.findChildViewById(rootView, id);
      if (featureChecked == null) {
        break missingId;
      }

      id = ResourceIds8.IdResources.featureCost;
      TextView featureCost = ViewBindings.findChildViewById(rootView, id);
      if (featureCost == null) {
        break missingId;
      }

      id = R2.IdResources.featureOriginalCost;
      TextView featureOriginalCost = ViewBindings.findChildViewById(rootView, id);
      if (featureOriginalCost == null) {
        break missingId;
      }

      id = R2.IdResources.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R2.IdResources.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so it always equals getRoot(). A
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout topAdsContainer = (RelativeLayout) rootView;

      id = R2.IdResources.topad;
      LinearLayout topad = ViewBindings.findChildViewById(rootView, id);
      if (topad == null) {
        break missingId;
      }

      return new FeatureFeesTopadBinding((RelativeLayout) rootView, dagtopperBinding,
          dagtopper3daysBinding, dagtopperExtraDescription, description, featureChecked,
          featureCost, featureOriginalCost, header, image, topAdsContainer, topad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view's resource entry, so a layout that drifts from this
    // binding fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
