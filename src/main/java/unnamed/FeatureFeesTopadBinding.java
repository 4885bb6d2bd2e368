/*
 * View binding for the feature-fees top-ad layout. It inflates the layout or takes an existing
 * root, looks up each required child by id, and keeps typed references to them. Both inflate
 * overloads end in bind. bind checks the children in a fixed order and throws NullPointerException
 * naming the first id it cannot find. The two nested children get their own bindings,
 * DagtopperBinding and FeatureFeesBinding, which are built during the lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeatureFeesTopadBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DagtopperBinding dagtopper;

  @NonNull
  public final FeatureFeesBinding dagtopper3days;

  @NonNull
  public final TextView dagtopperExtraDescription;

  @NonNull
  public final TextView description;

  @NonNull
  public final CheckBox featureChecked;

  @NonNull
  public final TextView featureCost;

  @NonNull
  public final TextView featureOriginalCost;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  /**
   * Not looked up by id: bind sets this to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout topAdsContainer;

  @NonNull
  public final LinearLayout topad;

  private FeatureFeesTopadBinding(@NonNull RelativeLayout rootView, @NonNull DagtopperBinding dagtopper,
      @NonNull FeatureFeesBinding dagtopper3days, @NonNull TextView dagtopperExtraDescription,
      @NonNull TextView description, @NonNull CheckBox featureChecked,
      @NonNull TextView featureCost, @NonNull TextView featureOriginalCost,
      @NonNull TextView header, @NonNull ImageView image,
      @NonNull RelativeLayout topAdsContainer, @NonNull LinearLayout topad) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFeesTopadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesTopadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the parent only supplies layout parameters.
    // Attaching happens separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R2.LayoutResources.feature_fees_topad_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesTopadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report the id that was not found.
    int id;
    // Each step assigns id before its lookup. When a view is missing, break leaves this block with
    // id still holding the failing one, and the code after the block reports it.
    missingId: {
      id = R2.IdResources.dagtopper;
      View dagtopper = ViewBindings.findChildViewById(rootView, id);
      if (dagtopper == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside
      // DagtopperBinding.bind surfaces before the later ids here are checked.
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

      // This id is taken from ResourceIds8, while every other id in this method comes from R2.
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

      // The container is the root itself, so there is no id to check and this step cannot break
      // out.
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
    // Reached only through break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
