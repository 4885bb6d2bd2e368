/*
 * Binds the views of the smb_bundle_item_view layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up fourteen child views by ID, throws if any is absent, and otherwise builds an
 * instance through the private constructor. Each instance holds the card root and its child views,
 * and nothing is looked up again after bind.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import nl.brisabex.android.R;

public final class SmbBundleCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached through getRoot; bind casts it to CardView, so it is only
   * set when the root is one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView smbBundleCardDescription;

  @NonNull
  public final TextView smbBundleCardDiscount;

  @NonNull
  public final TextView smbBundleCardEffectivePrice;

  /**
   * The five feature rows use the design-system TextViewWithSizedDrawable type, so a view of
   * another class under one of these IDs fails with a ClassCastException in bind.
   */
  @NonNull
  public final TextViewWithSizedDrawable smbBundleCardFeatureFotoknaller;

  @NonNull
  public final TextViewWithSizedDrawable smbBundleCardFeatureGallery;

  @NonNull
  public final TextViewWithSizedDrawable smbBundleCardFeatureMicrotip;

  @NonNull
  public final TextViewWithSizedDrawable smbBundleCardFeatureSellerPage;

  @NonNull
  public final TextViewWithSizedDrawable smbBundleCardFeatureVerified;

  @NonNull
  public final TextView smbBundleCardOriginalPrice;

  @NonNull
  public final TextView smbBundleCardPostScript;

  @NonNull
  public final TextView smbBundleCardPricePeriod;

  /**
   * smbBundleCardSelect and smbBundleCardViewExtras are typed as MaterialButton, so the layout
   * must declare them as that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final MaterialButton smbBundleCardSelect;

  @NonNull
  public final TextView smbBundleCardTitle;

  @NonNull
  public final MaterialButton smbBundleCardViewExtras;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private SmbBundleCardBinding(@NonNull CardView rootView, @NonNull TextView smbBundleCardDescription,
      @NonNull TextView smbBundleCardDiscount, @NonNull TextView smbBundleCardEffectivePrice,
      @NonNull TextViewWithSizedDrawable smbBundleCardFeatureFotoknaller,
      @NonNull TextViewWithSizedDrawable smbBundleCardFeatureGallery,
      @NonNull TextViewWithSizedDrawable smbBundleCardFeatureMicrotip,
      @NonNull TextViewWithSizedDrawable smbBundleCardFeatureSellerPage,
      @NonNull TextViewWithSizedDrawable smbBundleCardFeatureVerified,
      @NonNull TextView smbBundleCardOriginalPrice, @NonNull TextView smbBundleCardPostScript,
      @NonNull TextView smbBundleCardPricePeriod, @NonNull MaterialButton smbBundleCardSelect,
      @NonNull TextView smbBundleCardTitle, @NonNull MaterialButton smbBundleCardViewExtras) {
    this.rootView = rootView;
    this.smbBundleCardDescription = smbBundleCardDescription;
    this.smbBundleCardDiscount = smbBundleCardDiscount;
    this.smbBundleCardEffectivePrice = smbBundleCardEffectivePrice;
    this.smbBundleCardFeatureFotoknaller = smbBundleCardFeatureFotoknaller;
    this.smbBundleCardFeatureGallery = smbBundleCardFeatureGallery;
    this.smbBundleCardFeatureMicrotip = smbBundleCardFeatureMicrotip;
    this.smbBundleCardFeatureSellerPage = smbBundleCardFeatureSellerPage;
    this.smbBundleCardFeatureVerified = smbBundleCardFeatureVerified;
    this.smbBundleCardOriginalPrice = smbBundleCardOriginalPrice;
    this.smbBundleCardPostScript = smbBundleCardPostScript;
    this.smbBundleCardPricePeriod = smbBundleCardPricePeriod;
    this.smbBundleCardSelect = smbBundleCardSelect;
    this.smbBundleCardTitle = smbBundleCardTitle;
    this.smbBundleCardViewExtras = smbBundleCardViewExtras;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no parent layout params and is left detached.
   */
  @NonNull
  public static SmbBundleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmbBundleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so inflate returns the layout root rather
    // than the parent, which bind needs to find the children and to cast to CardView.
    View root = inflater.inflate(R.layout.smb_bundle_item_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmbBundleCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the return and
    // falling through to the throw below; lookups run in declaration order and the first missing
    // one decides the message.
    missingId: {
      id = R.id.smbBundleCardDescription;
      // findChildViewById searches the views below rootView, and its result takes the declared
      // type of the variable it is assigned to.
      TextView smbBundleCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardDescription == null) {
        break missingId;
      }

      id = R.id.smbBundleCardDiscount;
      TextView smbBundleCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardDiscount == null) {
        break missingId;
      }

      id = R.id.smbBundleCardEffectivePrice;
      TextView smbBundleCardEffectivePrice = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardEffectivePrice == null) {
        break missingId;
      }

      id = R.id.smbBundleCardFeatureFotoknaller;
      TextViewWithSizedDrawable smbBundleCardFeatureFotoknaller = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardFeatureFotoknaller == null) {
        break missingId;
      }

      id = R.id.smbBundleCardFeatureGallery;
      TextViewWithSizedDrawable smbBundleCardFeatureGallery = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardFeatureGallery == null) {
        break missingId;
      }

      id = R.id.smbBundleCardFeatureMicrotip;
      TextViewWithSizedDrawable smbBundleCardFeatureMicrotip = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardFeatureMicrotip == null) {
        break missingId;
      }

      id = R.id.smbBundleCardFeatureSellerPage;
      TextViewWithSizedDrawable smbBundleCardFeatureSellerPage = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardFeatureSellerPage == null) {
        break missingId;
      }

      id = R.id.smbBundleCardFeatureVerified;
      TextViewWithSizedDrawable smbBundleCardFeatureVerified = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardFeatureVerified == null) {
        break missingId;
      }

      id = R.id.smbBundleCardOriginalPrice;
      TextView smbBundleCardOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardOriginalPrice == null) {
        break missingId;
      }

      id = R.id.smbBundleCardPostScript;
      TextView smbBundleCardPostScript = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardPostScript == null) {
        break missingId;
      }

      id = R.id.smbBundleCardPricePeriod;
      TextView smbBundleCardPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardPricePeriod == null) {
        break missingId;
      }

      id = R.id.smbBundleCardSelect;
      MaterialButton smbBundleCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardSelect == null) {
        break missingId;
      }

      id = R.id.smbBundleCardTitle;
      TextView smbBundleCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardTitle == null) {
        break missingId;
      }

      id = R.id.smbBundleCardViewExtras;
      MaterialButton smbBundleCardViewExtras = ViewBindings.findChildViewById(rootView, id);
      if (smbBundleCardViewExtras == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view; the CardView cast throws a
      // ClassCastException if the root is some other view type.
      return new SmbBundleCardBinding((CardView) rootView, smbBundleCardDescription,
          smbBundleCardDiscount, smbBundleCardEffectivePrice, smbBundleCardFeatureFotoknaller,
          smbBundleCardFeatureGallery, smbBundleCardFeatureMicrotip, smbBundleCardFeatureSellerPage,
          smbBundleCardFeatureVerified, smbBundleCardOriginalPrice, smbBundleCardPostScript,
          smbBundleCardPricePeriod, smbBundleCardSelect, smbBundleCardTitle,
          smbBundleCardViewExtras);
    }
    // Example: if smbBundleCardPricePeriod is absent, id is still R.id.smbBundleCardPricePeriod,
    // so the message ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
