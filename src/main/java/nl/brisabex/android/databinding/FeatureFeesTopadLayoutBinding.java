/*
 * Binds the views of the feature_fees_topad_layout layout to typed final fields, either by
 * inflating that layout or by wrapping a root that is already inflated. bind looks up each
 * required child by id in a fixed order and throws with the resource name of the first one it
 * cannot find. The dagtopper and dagtopper3days children are each wrapped in their own binding,
 * and those bindings check their inner views before this one finishes. The RelativeLayout root is
 * returned by getRoot() and is also stored as topAdsContainer.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class FeatureFeesTopadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the dagtopper child. Its bind has already required that child to be a
   * LinearLayout holding featureChecked, featureCost and featureOriginalCost.
   */
  @NonNull
  public final FeatureFeesTopadOneLayoutBinding dagtopper;

  @NonNull
  public final FeatureFeesTopadThreedaysLayoutBinding dagtopper3days;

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
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final RelativeLayout topAdsContainer;

  @NonNull
  public final LinearLayout topad;

  private FeatureFeesTopadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FeatureFeesTopadOneLayoutBinding dagtopper,
      @NonNull FeatureFeesTopadThreedaysLayoutBinding dagtopper3days,
      @NonNull TextView dagtopperExtraDescription, @NonNull TextView description,
      @NonNull CheckBox featureChecked, @NonNull TextView featureCost,
      @NonNull TextView featureOriginalCost, @NonNull TextView header, @NonNull ImageView image,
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
  public static FeatureFeesTopadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesTopadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the next step. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.feature_fees_topad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesTopadLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id
    // holding the view that was not found. For example, if header is absent, id is R.id.header at
    // the break and the exception names it. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.dagtopper;
      View dagtopper = ViewBindings.findChildViewById(rootView, id);
      if (dagtopper == null) {
        break missingId;
      }
      // Delegates to the nested bind, which throws with its own missing id if dagtopper lacks one
      // of its three inner views. That happens before any later id here is checked.
      FeatureFeesTopadOneLayoutBinding binding_dagtopper = FeatureFeesTopadOneLayoutBinding.bind(dagtopper);

      id = R.id.dagtopper3days;
      View dagtopper3days = ViewBindings.findChildViewById(rootView, id);
      if (dagtopper3days == null) {
        break missingId;
      }
      FeatureFeesTopadThreedaysLayoutBinding binding_dagtopper3days = FeatureFeesTopadThreedaysLayoutBinding.bind(dagtopper3days);

      id = R.id.dagtopperExtraDescription;
      TextView dagtopperExtraDescription = ViewBindings.findChildViewById(rootView, id);
      if (dagtopperExtraDescription == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.featureChecked;
      CheckBox featureChecked = ViewBindings.findChildViewById(rootView, id);
      if (featureChecked == null) {
        break missingId;
      }

      // This id is taken from a different package's R class than every other id in this method.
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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never returns rootView itself, so the
      // root is taken by a cast. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout topAdsContainer = (RelativeLayout) rootView;

      id = R.id.topad;
      LinearLayout topad = ViewBindings.findChildViewById(rootView, id);
      if (topad == null) {
        break missingId;
      }

      return new FeatureFeesTopadLayoutBinding((RelativeLayout) rootView, binding_dagtopper,
          binding_dagtopper3days, dagtopperExtraDescription, description, featureChecked,
          featureCost, featureOriginalCost, header, image, topAdsContainer, topad);
    }
    // getResourceName turns the int left in id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
