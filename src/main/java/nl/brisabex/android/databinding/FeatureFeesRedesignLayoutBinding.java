/*
 * Holds typed references to the views of the feature_fees_redesign_layout layout so callers can
 * reach them without their own lookups. The inflate overloads create the view tree and hand it to
 * bind. bind finds each required child by id in a fixed order, wraps included sub-layouts in their
 * own binding classes and passes everything to the private constructor. If a child is absent, bind
 * stops at the first missing id and throws a NullPointerException naming it, so an instance exists
 * only when every view was found. All fields are final and set once in the constructor.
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

import com.evtetec.android.core.designsystem.ButtonsPanel;

import nl.brisabex.android.R;

public final class FeatureFeesRedesignLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a LinearLayout, and the same object is also
   * exposed as featureFeesRedesignLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of an included sub-layout rather than a View, as are bumpupContainer,
   * extraImagesSnippetContainer, topAdsContainer and topBannerDiscount; each is built by its
   * class's bind from the child view found under that id.
   */
  @NonNull
  public final FeatureFeesHomepageLayoutBinding blikvangerContainer;

  @NonNull
  public final TextView bumpUpTitle;

  @NonNull
  public final FeatureFeesBumpupLayoutBinding bumpupContainer;

  @NonNull
  public final ButtonsPanel buttons;

  @NonNull
  public final TextView description;

  @NonNull
  public final FeatureFeesExtraimagesLayoutBinding extraImagesSnippetContainer;

  @NonNull
  public final CheckBox featureChecked;

  /**
   * Found with an id from com.evtetec.android.core.appresources.R rather than this app's R, so the
   * layout must give this view that shared id.
   */
  @NonNull
  public final TextView featureCost;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it refers to the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout featureFeesRedesignLayout;

  @NonNull
  public final TextView featureOriginalCost;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView offeringPaymentOptionsText;

  @NonNull
  public final TextView standOutTitle;

  @NonNull
  public final FeatureFeesTopadLayoutBinding topAdsContainer;

  @NonNull
  public final FeatureFeesTopBannerDiscountBinding topBannerDiscount;

  @NonNull
  public final LinearLayout urgentAd;

  @NonNull
  public final RelativeLayout urgentAdContainer;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup succeeded.
   */
  private FeatureFeesRedesignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FeatureFeesHomepageLayoutBinding blikvangerContainer,
      @NonNull TextView bumpUpTitle, @NonNull FeatureFeesBumpupLayoutBinding bumpupContainer,
      @NonNull ButtonsPanel buttons, @NonNull TextView description,
      @NonNull FeatureFeesExtraimagesLayoutBinding extraImagesSnippetContainer,
      @NonNull CheckBox featureChecked, @NonNull TextView featureCost,
      @NonNull LinearLayout featureFeesRedesignLayout, @NonNull TextView featureOriginalCost,
      @NonNull LinearLayout featuresContainer, @NonNull TextView header, @NonNull ImageView image,
      @NonNull TextView offeringPaymentOptionsText, @NonNull TextView standOutTitle,
      @NonNull FeatureFeesTopadLayoutBinding topAdsContainer,
      @NonNull FeatureFeesTopBannerDiscountBinding topBannerDiscount,
      @NonNull LinearLayout urgentAd, @NonNull RelativeLayout urgentAdContainer) {
    this.rootView = rootView;
    this.blikvangerContainer = blikvangerContainer;
    this.bumpUpTitle = bumpUpTitle;
    this.bumpupContainer = bumpupContainer;
    this.buttons = buttons;
    this.description = description;
    this.extraImagesSnippetContainer = extraImagesSnippetContainer;
    this.featureChecked = featureChecked;
    this.featureCost = featureCost;
    this.featureFeesRedesignLayout = featureFeesRedesignLayout;
    this.featureOriginalCost = featureOriginalCost;
    this.featuresContainer = featuresContainer;
    this.header = header;
    this.image = image;
    this.offeringPaymentOptionsText = offeringPaymentOptionsText;
    this.standOutTitle = standOutTitle;
    this.topAdsContainer = topAdsContainer;
    this.topBannerDiscount = topBannerDiscount;
    this.urgentAd = urgentAd;
    this.urgentAdContainer = urgentAdContainer;
  }

  /**
   * Returns the root typed as LinearLayout, so callers can add it to a container or set it as
   * content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container against which to resolve the root
   * element's layout_ attributes.
   */
  @NonNull
  public static FeatureFeesRedesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesRedesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view in a separate step; passing parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.feature_fees_redesign_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesRedesignLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id on the view that was not found; for example, if header is absent, every earlier
    // lookup succeeded and id equals R.id.header when the error is built.
    missingId: {
      id = R.id.blikvangerContainer;
      View blikvangerContainer = ViewBindings.findChildViewById(rootView, id);
      if (blikvangerContainer == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found, so an exception from it
      // stops the method before any later lookup here runs.
      FeatureFeesHomepageLayoutBinding binding_blikvangerContainer = FeatureFeesHomepageLayoutBinding.bind(blikvangerContainer);

      id = R.id.bumpUpTitle;
      TextView bumpUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (bumpUpTitle == null) {
        break missingId;
      }

      id = R.id.bumpupContainer;
      View bumpupContainer = ViewBindings.findChildViewById(rootView, id);
      if (bumpupContainer == null) {
        break missingId;
      }
      FeatureFeesBumpupLayoutBinding binding_bumpupContainer = FeatureFeesBumpupLayoutBinding.bind(bumpupContainer);

      id = R.id.buttons;
      // findChildViewById returns whatever type the variable asks for, so a view with this id of
      // another class fails here with a ClassCastException rather than the missing-view error.
      ButtonsPanel buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.extraImagesSnippetContainer;
      View extraImagesSnippetContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraImagesSnippetContainer == null) {
        break missingId;
      }
      FeatureFeesExtraimagesLayoutBinding binding_extraImagesSnippetContainer = FeatureFeesExtraimagesLayoutBinding.bind(extraImagesSnippetContainer);

      id = R.id.featureChecked;
      CheckBox featureChecked = ViewBindings.findChildViewById(rootView, id);
      if (featureChecked == null) {
        break missingId;
      }

      id = com.evtetec.android.core.appresources.R.id.featureCost;
      TextView featureCost = ViewBindings.findChildViewById(rootView, id);
      if (featureCost == null) {
        break missingId;
      }

      // The root is cast, not searched for, so no break can occur here; a root that is not a
      // LinearLayout throws a ClassCastException, but only once the lookups above have all
      // succeeded.
      LinearLayout featureFeesRedesignLayout = (LinearLayout) rootView;

      id = R.id.featureOriginalCost;
      TextView featureOriginalCost = ViewBindings.findChildViewById(rootView, id);
      if (featureOriginalCost == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      LinearLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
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

      id = R.id.offering_payment_options_text;
      TextView offeringPaymentOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (offeringPaymentOptionsText == null) {
        break missingId;
      }

      id = R.id.standOutTitle;
      TextView standOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (standOutTitle == null) {
        break missingId;
      }

      id = R.id.topAdsContainer;
      View topAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdsContainer == null) {
        break missingId;
      }
      FeatureFeesTopadLayoutBinding binding_topAdsContainer = FeatureFeesTopadLayoutBinding.bind(topAdsContainer);

      id = R.id.topBannerDiscount;
      View topBannerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (topBannerDiscount == null) {
        break missingId;
      }
      FeatureFeesTopBannerDiscountBinding binding_topBannerDiscount = FeatureFeesTopBannerDiscountBinding.bind(topBannerDiscount);

      id = R.id.urgent_ad;
      LinearLayout urgentAd = ViewBindings.findChildViewById(rootView, id);
      if (urgentAd == null) {
        break missingId;
      }

      id = R.id.urgentAdContainer;
      RelativeLayout urgentAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (urgentAdContainer == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast again and stored as rootView
      // alongside featureFeesRedesignLayout.
      return new FeatureFeesRedesignLayoutBinding((LinearLayout) rootView,
          binding_blikvangerContainer, bumpUpTitle, binding_bumpupContainer, buttons, description,
          binding_extraImagesSnippetContainer, featureChecked, featureCost,
          featureFeesRedesignLayout, featureOriginalCost, featuresContainer, header, image,
          offeringPaymentOptionsText, standOutTitle, binding_topAdsContainer, binding_topBannerDiscount,
          urgentAd, urgentAdContainer);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so for featureCost the
    // message names the id from the core resources package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
