/*
 * Holds typed references to the views of the payment_request_overview_components layout so callers
 * reach them without repeated lookups. Either inflate method builds the view tree and passes its
 * root to bind, which looks up 25 required children by id in a fixed order, wraps three of them in
 * their own binding objects, and hands everything to the private constructor. Every reference is
 * final and set once, so a binding stays tied to the single tree it was built from. A required
 * view that cannot be found stops bind with a NullPointerException naming that id.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

import nl.brisabex.android.databinding.ButteryProgressBarBinding;

public final class PaymentRequestOverviewComponentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so the layout's top element must
   * be one. Reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of the included item cost component; its top view is reached
   * through getRoot() on this object.
   */
  @NonNull
  public final ItemCostComponentBinding itemCostComponentView;

  /**
   * Binding object built from the view with id overviewActionComponent, not that view itself.
   */
  @NonNull
  public final BuyerProtectionOverviewActionComponentBinding overviewActionComponent;

  @NonNull
  public final View paymentDetailDivider;

  @NonNull
  public final TextView payoutInfoNoBP;

  /**
   * Also a binding rather than a view, wrapping the view found under the progressBar id; the
   * progress view is reached through its getRoot().
   */
  @NonNull
  public final ButteryProgressBarBinding progressBar;

  @NonNull
  public final FrameLayout progressIndicatorLayout;

  @NonNull
  public final LinearLayout progressIndicatorViews;

  @NonNull
  public final LinearLayout progressStepIndicatorsLayout;

  @NonNull
  public final ImageView progressStepOneDoneImageView;

  @NonNull
  public final ImageView progressStepOneImageView;

  @NonNull
  public final ImageView progressStepOneIndicatorView;

  @NonNull
  public final TextView progressStepOneTextView;

  @NonNull
  public final ImageView progressStepThreeDoneImageView;

  @NonNull
  public final ImageView progressStepThreeImageView;

  @NonNull
  public final ImageView progressStepThreeIndicatorView;

  @NonNull
  public final TextView progressStepThreeTextView;

  @NonNull
  public final ImageView progressStepTwoDoneImageView;

  @NonNull
  public final ImageView progressStepTwoImageView;

  @NonNull
  public final ImageView progressStepTwoIndicatorView;

  @NonNull
  public final TextView progressStepTwoTextView;

  @NonNull
  public final View shippingAddressDivider;

  @NonNull
  public final TextView shippingAddressTextView;

  @NonNull
  public final ImageView shippingAddressTitleIcon;

  @NonNull
  public final TextView shippingAddressTitleView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references, as listed in the layout.
   */
  @NonNull
  public final Group shippingAddressTitleViews;

  /**
   * Private so that instances come only from bind, which has already found every argument; it just
   * stores references and checks nothing itself.
   */
  private PaymentRequestOverviewComponentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCostComponentBinding itemCostComponentView,
      @NonNull BuyerProtectionOverviewActionComponentBinding overviewActionComponent,
      @NonNull View paymentDetailDivider, @NonNull TextView payoutInfoNoBP,
      @NonNull ButteryProgressBarBinding progressBar,
      @NonNull FrameLayout progressIndicatorLayout,
      @NonNull LinearLayout progressIndicatorViews,
      @NonNull LinearLayout progressStepIndicatorsLayout,
      @NonNull ImageView progressStepOneDoneImageView,
      @NonNull ImageView progressStepOneImageView,
      @NonNull ImageView progressStepOneIndicatorView, @NonNull TextView progressStepOneTextView,
      @NonNull ImageView progressStepThreeDoneImageView,
      @NonNull ImageView progressStepThreeImageView,
      @NonNull ImageView progressStepThreeIndicatorView,
      @NonNull TextView progressStepThreeTextView,
      @NonNull ImageView progressStepTwoDoneImageView,
      @NonNull ImageView progressStepTwoImageView,
      @NonNull ImageView progressStepTwoIndicatorView, @NonNull TextView progressStepTwoTextView,
      @NonNull View shippingAddressDivider, @NonNull TextView shippingAddressTextView,
      @NonNull ImageView shippingAddressTitleIcon, @NonNull TextView shippingAddressTitleView,
      @NonNull Group shippingAddressTitleViews) {
    this.rootView = rootView;
    this.itemCostComponentView = itemCostComponentView;
    this.overviewActionComponent = overviewActionComponent;
    this.paymentDetailDivider = paymentDetailDivider;
    this.payoutInfoNoBP = payoutInfoNoBP;
    this.progressBar = progressBar;
    this.progressIndicatorLayout = progressIndicatorLayout;
    this.progressIndicatorViews = progressIndicatorViews;
    this.progressStepIndicatorsLayout = progressStepIndicatorsLayout;
    this.progressStepOneDoneImageView = progressStepOneDoneImageView;
    this.progressStepOneImageView = progressStepOneImageView;
    this.progressStepOneIndicatorView = progressStepOneIndicatorView;
    this.progressStepOneTextView = progressStepOneTextView;
    this.progressStepThreeDoneImageView = progressStepThreeDoneImageView;
    this.progressStepThreeImageView = progressStepThreeImageView;
    this.progressStepThreeIndicatorView = progressStepThreeIndicatorView;
    this.progressStepThreeTextView = progressStepThreeTextView;
    this.progressStepTwoDoneImageView = progressStepTwoDoneImageView;
    this.progressStepTwoImageView = progressStepTwoImageView;
    this.progressStepTwoIndicatorView = progressStepTwoIndicatorView;
    this.progressStepTwoTextView = progressStepTwoTextView;
    this.shippingAddressDivider = shippingAddressDivider;
    this.shippingAddressTextView = shippingAddressTextView;
    this.shippingAddressTitleIcon = shippingAddressTitleIcon;
    this.shippingAddressTitleView = shippingAddressTitleView;
    this.shippingAddressTitleViews = shippingAddressTitleViews;
  }

  /**
   * Declares ConstraintLayout instead of View, narrowing the ViewBinding return type so callers
   * get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not resolved against any
   * container, and the caller must add getRoot() to a parent to show it.
   */
  @NonNull
  public static PaymentRequestOverviewComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRequestOverviewComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so LayoutInflater uses
    // parent only to build layout params and returns the layout's own root rather than parent; the
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.payment_request_overview_components, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, not only by the inflate methods above; rootView must be a
   * ConstraintLayout holding every required id, or this throws.
   */
  @NonNull
  public static PaymentRequestOverviewComponentsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first required view that is missing.
    int id;
    // The checks run in the listed order and stop at the first miss, so only one missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.itemCostComponentView;
      // findChildViewById looks for the id among the views beneath rootView and returns null when
      // none matches.
      View itemCostComponentView = ViewBindings.findChildViewById(rootView, id);
      if (itemCostComponentView == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so if the nested bind throws, the later ids are never
      // checked.
      ItemCostComponentBinding binding_itemCostComponentView = ItemCostComponentBinding.bind(itemCostComponentView);

      id = R.id.overviewActionComponent;
      View overviewActionComponent = ViewBindings.findChildViewById(rootView, id);
      if (overviewActionComponent == null) {
        break missingId;
      }
      BuyerProtectionOverviewActionComponentBinding binding_overviewActionComponent = BuyerProtectionOverviewActionComponentBinding.bind(overviewActionComponent);

      id = R.id.paymentDetailDivider;
      View paymentDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailDivider == null) {
        break missingId;
      }

      id = R.id.payoutInfoNoBP;
      // The lookup's result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException from the assignment, not with the missing-view message
      // below.
      TextView payoutInfoNoBP = ViewBindings.findChildViewById(rootView, id);
      if (payoutInfoNoBP == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View and wrapped afterwards, because the field keeps the binding and
      // not the view.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ButteryProgressBarBinding binding_progressBar = ButteryProgressBarBinding.bind(progressBar);

      id = R.id.progressIndicatorLayout;
      FrameLayout progressIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicatorViews;
      LinearLayout progressIndicatorViews = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorViews == null) {
        break missingId;
      }

      id = R.id.progressStepIndicatorsLayout;
      LinearLayout progressStepIndicatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressStepIndicatorsLayout == null) {
        break missingId;
      }

      // Each of the three progress steps needs four views (done image, image, indicator, text);
      // the steps are checked one, three, two, in alphabetical order of the names, not step order.
      id = R.id.progressStepOneDoneImageView;
      ImageView progressStepOneDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepOneDoneImageView == null) {
        break missingId;
      }

      id = R.id.progressStepOneImageView;
      ImageView progressStepOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepOneImageView == null) {
        break missingId;
      }

      id = R.id.progressStepOneIndicatorView;
      ImageView progressStepOneIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepOneIndicatorView == null) {
        break missingId;
      }

      id = R.id.progressStepOneTextView;
      TextView progressStepOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepOneTextView == null) {
        break missingId;
      }

      id = R.id.progressStepThreeDoneImageView;
      ImageView progressStepThreeDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepThreeDoneImageView == null) {
        break missingId;
      }

      id = R.id.progressStepThreeImageView;
      ImageView progressStepThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepThreeImageView == null) {
        break missingId;
      }

      id = R.id.progressStepThreeIndicatorView;
      ImageView progressStepThreeIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepThreeIndicatorView == null) {
        break missingId;
      }

      id = R.id.progressStepThreeTextView;
      TextView progressStepThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepThreeTextView == null) {
        break missingId;
      }

      id = R.id.progressStepTwoDoneImageView;
      ImageView progressStepTwoDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepTwoDoneImageView == null) {
        break missingId;
      }

      id = R.id.progressStepTwoImageView;
      ImageView progressStepTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepTwoImageView == null) {
        break missingId;
      }

      id = R.id.progressStepTwoIndicatorView;
      ImageView progressStepTwoIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepTwoIndicatorView == null) {
        break missingId;
      }

      id = R.id.progressStepTwoTextView;
      TextView progressStepTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepTwoTextView == null) {
        break missingId;
      }

      id = R.id.shippingAddressDivider;
      View shippingAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressDivider == null) {
        break missingId;
      }

      id = R.id.shippingAddressTextView;
      TextView shippingAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTextView == null) {
        break missingId;
      }

      id = R.id.shippingAddressTitleIcon;
      ImageView shippingAddressTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTitleIcon == null) {
        break missingId;
      }

      id = R.id.shippingAddressTitleView;
      TextView shippingAddressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTitleView == null) {
        break missingId;
      }

      id = R.id.shippingAddressTitleViews;
      // The Group is looked up like any other view, so it needs its own id in the layout and is
      // required here too.
      Group shippingAddressTitleViews = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTitleViews == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the root's type was never checked above, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new PaymentRequestOverviewComponentsBinding((ConstraintLayout) rootView,
          binding_itemCostComponentView, binding_overviewActionComponent, paymentDetailDivider,
          payoutInfoNoBP, binding_progressBar, progressIndicatorLayout, progressIndicatorViews,
          progressStepIndicatorsLayout, progressStepOneDoneImageView, progressStepOneImageView,
          progressStepOneIndicatorView, progressStepOneTextView, progressStepThreeDoneImageView,
          progressStepThreeImageView, progressStepThreeIndicatorView, progressStepThreeTextView,
          progressStepTwoDoneImageView, progressStepTwoImageView, progressStepTwoIndicatorView,
          progressStepTwoTextView, shippingAddressDivider, shippingAddressTextView,
          shippingAddressTitleIcon, shippingAddressTitleView, shippingAddressTitleViews);
    }
    // Example: if the first seven views exist but progressStepIndicatorsLayout does not, id still
    // holds R.id.progressStepIndicatorsLayout, and getResourceName gives the package:type/entry
    // form, so the message ends in id/progressStepIndicatorsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch, and a layout lacking a view fails as soon
    // as it is bound instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
