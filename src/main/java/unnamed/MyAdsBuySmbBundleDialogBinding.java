/*
 * Binds the views of the my_ads_buy_smb_bundle_dialog layout. The root is a scroll view holding a
 * guideline, a discount background, two discount text views, a header image and a title. Callers
 * either inflate the layout through inflate, which then hands the root to bind, or pass an already
 * inflated root to bind directly. bind looks up each child by id and builds a holder with final
 * fields, so later code can use the views without repeated lookups or null checks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.evtetec.android.core.ui.view.CropImageView;

public final class MyAdsBuySmbBundleDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline gradientEndGuideline;

  @NonNull
  public final View smbMyAdsMarketingDiscountBackground;

  @NonNull
  public final TextView smbMyAdsMarketingDiscountPercentage;

  @NonNull
  public final TextView smbMyAdsMarketingDiscountText;

  @NonNull
  public final CropImageView smbMyAdsMarketingHeaderBackground;

  @NonNull
  public final TextView smbMyAdsMarketingTitle;

  private MyAdsBuySmbBundleDialogBinding(@NonNull ScrollView rootView,
      @NonNull Guideline gradientEndGuideline, @NonNull View smbMyAdsMarketingDiscountBackground,
      @NonNull TextView smbMyAdsMarketingDiscountPercentage,
      @NonNull TextView smbMyAdsMarketingDiscountText,
      @NonNull CropImageView smbMyAdsMarketingHeaderBackground,
      @NonNull TextView smbMyAdsMarketingTitle) {
    this.rootView = rootView;
    this.gradientEndGuideline = gradientEndGuideline;
    this.smbMyAdsMarketingDiscountBackground = smbMyAdsMarketingDiscountBackground;
    this.smbMyAdsMarketingDiscountPercentage = smbMyAdsMarketingDiscountPercentage;
    this.smbMyAdsMarketingDiscountText = smbMyAdsMarketingDiscountText;
    this.smbMyAdsMarketingHeaderBackground = smbMyAdsMarketingHeaderBackground;
    this.smbMyAdsMarketingTitle = smbMyAdsMarketingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdsBuySmbBundleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdsBuySmbBundleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so here the parent only
    // supplies layout params and the root is never added twice.
    View root = inflater.inflate(ResourceIds7.Layout2.my_ads_buy_smb_bundle_dialog, parent, false);
    // If attachToParent is true but parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdsBuySmbBundleDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the failing id,
    // skipping the constructor and reaching the throw below; if all six succeed, the return leaves
    // the method first.
    missingId: {
      id = ResourceIds7.Id.gradientEndGuideline;
      Guideline gradientEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gradientEndGuideline == null) {
        break missingId;
      }

      id = ResourceIds7.Id.smb_my_ads_marketing_discount_background;
      View smbMyAdsMarketingDiscountBackground = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingDiscountBackground == null) {
        break missingId;
      }

      id = ResourceIds7.Id.smb_my_ads_marketing_discount_percentage;
      TextView smbMyAdsMarketingDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingDiscountPercentage == null) {
        break missingId;
      }

      id = ResourceIds7.Id.smb_my_ads_marketing_discount_text;
      TextView smbMyAdsMarketingDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingDiscountText == null) {
        break missingId;
      }

      id = ResourceIds7.Id.smb_my_ads_marketing_header_background;
      CropImageView smbMyAdsMarketingHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingHeaderBackground == null) {
        break missingId;
      }

      id = ResourceIds7.Id.smb_my_ads_marketing_title;
      TextView smbMyAdsMarketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ScrollView; any other root type throws
      // ClassCastException even when every child was found.
      return new MyAdsBuySmbBundleDialogBinding((ScrollView) rootView, gradientEndGuideline,
          smbMyAdsMarketingDiscountBackground, smbMyAdsMarketingDiscountPercentage,
          smbMyAdsMarketingDiscountText, smbMyAdsMarketingHeaderBackground,
          smbMyAdsMarketingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // the resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
