/*
 * Holds typed references to the views of the my_ads_buy_smb_bundle_dialog layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up six children by id and
 * only then builds the instance. The fields are final and set once in the private constructor, so
 * a binding always points at the same views for its whole life.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.CropImageView;

import nl.brisabex.android.R;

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
    // A null parent means the root gets no layout params from a parent, and attachToParent must be
    // false here because attaching needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdsBuySmbBundleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root's layout params are built from it. Attaching
    // is always left to the explicit addView below, so attachToParent true with a null parent
    // fails with a NullPointerException there.
    View root = inflater.inflate(R.layout.my_ads_buy_smb_bundle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdsBuySmbBundleDialogBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error. The block always ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.gradientEndGuideline;
      Guideline gradientEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gradientEndGuideline == null) {
        break missingId;
      }

      id = R.id.smb_my_ads_marketing_discount_background;
      View smbMyAdsMarketingDiscountBackground = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingDiscountBackground == null) {
        break missingId;
      }

      id = R.id.smb_my_ads_marketing_discount_percentage;
      TextView smbMyAdsMarketingDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.smb_my_ads_marketing_discount_text;
      TextView smbMyAdsMarketingDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingDiscountText == null) {
        break missingId;
      }

      id = R.id.smb_my_ads_marketing_header_background;
      CropImageView smbMyAdsMarketingHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingHeaderBackground == null) {
        break missingId;
      }

      id = R.id.smb_my_ads_marketing_title;
      TextView smbMyAdsMarketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (smbMyAdsMarketingTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ScrollView
      // throws ClassCastException instead of the missing-view error.
      return new MyAdsBuySmbBundleDialogBinding((ScrollView) rootView, gradientEndGuideline,
          smbMyAdsMarketingDiscountBackground, smbMyAdsMarketingDiscountPercentage,
          smbMyAdsMarketingDiscountText, smbMyAdsMarketingHeaderBackground,
          smbMyAdsMarketingTitle);
    }
    // getResourceName turns the int id into a name such as
    // <package>:id/smb_my_ads_marketing_title, so the message names the first absent view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
