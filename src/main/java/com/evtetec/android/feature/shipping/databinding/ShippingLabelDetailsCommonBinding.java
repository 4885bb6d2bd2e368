/*
 * Gives shared shipping label details content typed fields: a barcode, a close button, the address
 * and sender texts, and header, footer and content containers, seventeen in all. Its only inflate
 * overload adds the layout's views straight into a parent the caller supplies and then binds that
 * parent. The binding's root is therefore the caller's container, not a view created here. bind
 * checks all seventeen children in turn and throws with the resource name of the first one
 * missing, so a returned binding holds only non-null views.
 */
package com.evtetec.android.feature.shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.BarcodeWidget;
import com.evtetec.android.feature.shipping.R;

public final class ShippingLabelDetailsCommonBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent, so getRoot
   * hands back that container rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is non-null once the object exists, because bind refuses to construct it
   * unless every lookup succeeded.
   */
  @NonNull
  public final BarcodeWidget barCodeView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView shippingLabelDetailsAddress;

  @NonNull
  public final TextView shippingLabelDetailsAddressHeader;

  @NonNull
  public final TextView shippingLabelDetailsCompany;

  @NonNull
  public final LinearLayout shippingLabelDetailsContainer;

  @NonNull
  public final LinearLayout shippingLabelDetailsContent;

  @NonNull
  public final TextView shippingLabelDetailsExplanation;

  @NonNull
  public final MaterialButton shippingLabelDetailsFooterButton;

  @NonNull
  public final LinearLayoutCompat shippingLabelDetailsFooterView;

  @NonNull
  public final TextView shippingLabelDetailsFullName;

  @NonNull
  public final ConstraintLayout shippingLabelDetailsHeaderView;

  @NonNull
  public final ImageView shippingLabelDetailsOfferedByIcon;

  @NonNull
  public final TextView shippingLabelDetailsOfferedByText;

  @NonNull
  public final TextView shippingLabelDetailsPackageType;

  @NonNull
  public final TextView shippingLabelDetailsServicePoints;

  @NonNull
  public final TextView shippingLabelDetailsTitleView;

  private ShippingLabelDetailsCommonBinding(@NonNull View rootView,
      @NonNull BarcodeWidget barCodeView, @NonNull ImageButton close,
      @NonNull TextView shippingLabelDetailsAddress,
      @NonNull TextView shippingLabelDetailsAddressHeader,
      @NonNull TextView shippingLabelDetailsCompany,
      @NonNull LinearLayout shippingLabelDetailsContainer,
      @NonNull LinearLayout shippingLabelDetailsContent,
      @NonNull TextView shippingLabelDetailsExplanation,
      @NonNull MaterialButton shippingLabelDetailsFooterButton,
      @NonNull LinearLayoutCompat shippingLabelDetailsFooterView,
      @NonNull TextView shippingLabelDetailsFullName,
      @NonNull ConstraintLayout shippingLabelDetailsHeaderView,
      @NonNull ImageView shippingLabelDetailsOfferedByIcon,
      @NonNull TextView shippingLabelDetailsOfferedByText,
      @NonNull TextView shippingLabelDetailsPackageType,
      @NonNull TextView shippingLabelDetailsServicePoints,
      @NonNull TextView shippingLabelDetailsTitleView) {
    this.rootView = rootView;
    this.barCodeView = barCodeView;
    this.close = close;
    this.shippingLabelDetailsAddress = shippingLabelDetailsAddress;
    this.shippingLabelDetailsAddressHeader = shippingLabelDetailsAddressHeader;
    this.shippingLabelDetailsCompany = shippingLabelDetailsCompany;
    this.shippingLabelDetailsContainer = shippingLabelDetailsContainer;
    this.shippingLabelDetailsContent = shippingLabelDetailsContent;
    this.shippingLabelDetailsExplanation = shippingLabelDetailsExplanation;
    this.shippingLabelDetailsFooterButton = shippingLabelDetailsFooterButton;
    this.shippingLabelDetailsFooterView = shippingLabelDetailsFooterView;
    this.shippingLabelDetailsFullName = shippingLabelDetailsFullName;
    this.shippingLabelDetailsHeaderView = shippingLabelDetailsHeaderView;
    this.shippingLabelDetailsOfferedByIcon = shippingLabelDetailsOfferedByIcon;
    this.shippingLabelDetailsOfferedByText = shippingLabelDetailsOfferedByText;
    this.shippingLabelDetailsPackageType = shippingLabelDetailsPackageType;
    this.shippingLabelDetailsServicePoints = shippingLabelDetailsServicePoints;
    this.shippingLabelDetailsTitleView = shippingLabelDetailsTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant here: the content can only be added into an existing parent,
   * which is why parent is required and checked.
   */
  @NonNull
  public static ShippingLabelDetailsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check turns a null parent into a NullPointerException named parent before any inflation
    // work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so afterwards they are
    // descendants of parent and the lookups in bind find them there.
    inflater.inflate(R.layout.shipping_label_details_common, parent);
    // The parent is bound rather than any single inflated view, so every lookup searches the whole
    // container the content was added to.
    return bind(parent);
  }

  /**
   * Takes any View as root without a cast, so it also works when called directly on a container
   * that already holds these children.
   */
  @NonNull
  public static ShippingLabelDetailsCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so when a check breaks out, id names the missing
    // view. Order decides the message: with both close and shippingLabelDetailsTitleView absent,
    // close is reported because it is checked second and the block stops there.
    missingId: {
      id = R.id.barCodeView;
      BarcodeWidget barCodeView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsAddress;
      TextView shippingLabelDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsAddress == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsAddressHeader;
      TextView shippingLabelDetailsAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsAddressHeader == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsCompany;
      TextView shippingLabelDetailsCompany = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsCompany == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsContainer;
      LinearLayout shippingLabelDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsContainer == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsContent;
      LinearLayout shippingLabelDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsContent == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsExplanation;
      TextView shippingLabelDetailsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsExplanation == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsFooterButton;
      MaterialButton shippingLabelDetailsFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsFooterButton == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsFooterView;
      LinearLayoutCompat shippingLabelDetailsFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsFooterView == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsFullName;
      TextView shippingLabelDetailsFullName = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsFullName == null) {
        break missingId;
      }

      // Header, footer and content containers are required just like the text views. If any is
      // removed from the layout, every bind call throws instead of returning a partial binding.
      id = R.id.shippingLabelDetailsHeaderView;
      ConstraintLayout shippingLabelDetailsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsHeaderView == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsOfferedByIcon;
      ImageView shippingLabelDetailsOfferedByIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsOfferedByIcon == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsOfferedByText;
      TextView shippingLabelDetailsOfferedByText = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsOfferedByText == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsPackageType;
      TextView shippingLabelDetailsPackageType = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsPackageType == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsServicePoints;
      TextView shippingLabelDetailsServicePoints = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsServicePoints == null) {
        break missingId;
      }

      id = R.id.shippingLabelDetailsTitleView;
      TextView shippingLabelDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelDetailsTitleView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The views go to the constructor in
      // lookup order, after the root.
      return new ShippingLabelDetailsCommonBinding(rootView, barCodeView, close,
          shippingLabelDetailsAddress, shippingLabelDetailsAddressHeader,
          shippingLabelDetailsCompany, shippingLabelDetailsContainer, shippingLabelDetailsContent,
          shippingLabelDetailsExplanation, shippingLabelDetailsFooterButton,
          shippingLabelDetailsFooterView, shippingLabelDetailsFullName,
          shippingLabelDetailsHeaderView, shippingLabelDetailsOfferedByIcon,
          shippingLabelDetailsOfferedByText, shippingLabelDetailsPackageType,
          shippingLabelDetailsServicePoints, shippingLabelDetailsTitleView);
    }
    // getResourceName gives the full package:type/entry name, so a missing close button produces a
    // message ending in id/close after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
