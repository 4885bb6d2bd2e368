/*
 * Binds the no-data view layout, whose content is inflated into an existing parent that then
 * serves as the binding's root. inflate adds the layout to the given parent and calls bind on that
 * parent, so the children are searched beneath it. bind looks up seven children by id in a fixed
 * order and throws a NullPointerException naming the first missing one. Unlike a cast root, the
 * root here is kept as a plain View.
 */
package com.evtetec.android.feature.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.LoadingDotsView;
import com.evtetec.android.feature.payments.R;

public final class ViewPaymentNoDataBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type: bind does no cast, so any view holding the seven
   * children can be bound, including the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView paymentNoDataIconImageView;

  @NonNull
  public final LoadingDotsView paymentNoDataLoadingDotsView;

  @NonNull
  public final FrameLayout paymentNoDataPrimaryButtonLayout;

  @NonNull
  public final TextView paymentNoDataPrimaryButtonTextView;

  @NonNull
  public final TextView paymentNoDataSecondaryButtonTextView;

  @NonNull
  public final TextView paymentNoDataSubtitleTextView;

  @NonNull
  public final TextView paymentNoDataTitleTextView;

  /**
   * Private; bind calls it only once every child lookup has succeeded.
   */
  private ViewPaymentNoDataBinding(@NonNull View rootView,
      @NonNull ImageView paymentNoDataIconImageView,
      @NonNull LoadingDotsView paymentNoDataLoadingDotsView,
      @NonNull FrameLayout paymentNoDataPrimaryButtonLayout,
      @NonNull TextView paymentNoDataPrimaryButtonTextView,
      @NonNull TextView paymentNoDataSecondaryButtonTextView,
      @NonNull TextView paymentNoDataSubtitleTextView, @NonNull TextView paymentNoDataTitleTextView) {
    this.rootView = rootView;
    this.paymentNoDataIconImageView = paymentNoDataIconImageView;
    this.paymentNoDataLoadingDotsView = paymentNoDataLoadingDotsView;
    this.paymentNoDataPrimaryButtonLayout = paymentNoDataPrimaryButtonLayout;
    this.paymentNoDataPrimaryButtonTextView = paymentNoDataPrimaryButtonTextView;
    this.paymentNoDataSecondaryButtonTextView = paymentNoDataSecondaryButtonTextView;
    this.paymentNoDataSubtitleTextView = paymentNoDataSubtitleTextView;
    this.paymentNoDataTitleTextView = paymentNoDataTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent because that parent, not a newly inflated view, becomes the binding's
   * root.
   */
  @NonNull
  public static ViewPaymentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since the annotation does not stop a null at run time; the
    // exception message is simply the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout content to parent, so no addView call is
    // needed. Its return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_payment_no_data, parent);
    // Binding the parent means getRoot returns parent itself, and the lookups search everything
    // under parent, including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentNoDataBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null one ends the block. Example: if the loading
    // dots view is missing, id holds R.id.paymentNoDataLoadingDotsView at the break, so the
    // message names it, no matter which later views are also absent.
    missingId: {
      id = R.id.paymentNoDataIconImageView;
      ImageView paymentNoDataIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoDataIconImageView == null) {
        break missingId;
      }

      id = R.id.paymentNoDataLoadingDotsView;
      LoadingDotsView paymentNoDataLoadingDotsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoDataLoadingDotsView == null) {
        break missingId;
      }

      id = R.id.paymentNoDataPrimaryButtonLayout;
      FrameLayout paymentNoDataPrimaryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoDataPrimaryButtonLayout == null) {
        break missingId;
      }

      id = R.id.paymentNoDataPrimaryButtonTextView;
      TextView paymentNoDataPrimaryButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoDataPrimaryButtonTextView == null) {
        break missingId;
      }

      id = R.id.paymentNoDataSecondaryButtonTextView;
      TextView paymentNoDataSecondaryButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoDataSecondaryButtonTextView == null) {
        break missingId;
      }

      id = R.id.paymentNoDataSubtitleTextView;
      TextView paymentNoDataSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoDataSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentNoDataTitleTextView;
      TextView paymentNoDataTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentNoDataTitleTextView == null) {
        break missingId;
      }

      // rootView is passed as is, without a cast, matching the View-typed root field.
      return new ViewPaymentNoDataBinding(rootView, paymentNoDataIconImageView,
          paymentNoDataLoadingDotsView, paymentNoDataPrimaryButtonLayout,
          paymentNoDataPrimaryButtonTextView, paymentNoDataSecondaryButtonTextView,
          paymentNoDataSubtitleTextView, paymentNoDataTitleTextView);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
