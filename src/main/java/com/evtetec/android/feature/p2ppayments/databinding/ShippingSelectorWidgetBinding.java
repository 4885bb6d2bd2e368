/*
 * Holds typed references to the views of the shipping selector widget layout, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind can also be called directly on a view inflated elsewhere. It finds each required
 * child by id and then builds the instance through the private constructor. A missing child stops
 * binding with a NullPointerException naming its id, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;

import com.evtetec.android.feature.p2ppayments.R;

public final class ShippingSelectorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carrierIcon;

  @NonNull
  public final FeedbackNotificationView feedback;

  @NonNull
  public final ImageView shippingIcon;

  @NonNull
  public final TextView shippingLabelView;

  @NonNull
  public final TextView shippingOldPrice;

  @NonNull
  public final ImageView shippingOptionRightIndicator;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final ConstraintLayout shippingSelectorWidgetRoot;

  @NonNull
  public final TextView shippingTitle;

  /**
   * Private, so an instance can only come from bind, which passes in each view after finding it.
   */
  private ShippingSelectorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carrierIcon, @NonNull FeedbackNotificationView feedback, @NonNull ImageView shippingIcon,
      @NonNull TextView shippingLabelView, @NonNull TextView shippingOldPrice,
      @NonNull ImageView shippingOptionRightIndicator, @NonNull TextView shippingPrice,
      @NonNull ConstraintLayout shippingSelectorWidgetRoot, @NonNull TextView shippingTitle) {
    this.rootView = rootView;
    this.carrierIcon = carrierIcon;
    this.feedback = feedback;
    this.shippingIcon = shippingIcon;
    this.shippingLabelView = shippingLabelView;
    this.shippingOldPrice = shippingOldPrice;
    this.shippingOptionRightIndicator = shippingOptionRightIndicator;
    this.shippingPrice = shippingPrice;
    this.shippingSelectorWidgetRoot = shippingSelectorWidgetRoot;
    this.shippingTitle = shippingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params here and the addView below does the attaching; attachToParent true with a null parent
    // fails at that addView.
    View root = inflater.inflate(R.layout.shipping_selector_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingSelectorWidgetBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A lookup that comes back null breaks out of this labeled block and skips the rest. When
    // every view is present the block returns; otherwise control falls through to the throw below.
    // Example: if carrierIcon is found but feedback is not, id still holds R.id.feedback, so the
    // message names feedback even when later views are also missing.
    missingId: {
      id = R.id.carrierIcon;
      ImageView carrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (carrierIcon == null) {
        break missingId;
      }

      id = R.id.feedback;
      FeedbackNotificationView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.shippingIcon;
      ImageView shippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingIcon == null) {
        break missingId;
      }

      id = R.id.shippingLabelView;
      TextView shippingLabelView = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelView == null) {
        break missingId;
      }

      id = R.id.shippingOldPrice;
      TextView shippingOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingOldPrice == null) {
        break missingId;
      }

      id = R.id.shippingOptionRightIndicator;
      ImageView shippingOptionRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionRightIndicator == null) {
        break missingId;
      }

      id = R.id.shippingPrice;
      TextView shippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingPrice == null) {
        break missingId;
      }

      // This field is the root view itself, cast rather than looked up by id. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout shippingSelectorWidgetRoot = (ConstraintLayout) rootView;

      id = R.id.shippingTitle;
      TextView shippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitle == null) {
        break missingId;
      }

      return new ShippingSelectorWidgetBinding((ConstraintLayout) rootView, carrierIcon,
          feedback, shippingIcon, shippingLabelView, shippingOldPrice, shippingOptionRightIndicator,
          shippingPrice, shippingSelectorWidgetRoot, shippingTitle);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
