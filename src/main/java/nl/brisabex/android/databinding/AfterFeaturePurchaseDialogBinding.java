/*
 * Binds the after_feature_purchase_dialog layout: a LinearLayout root, exposed also as
 * adPlacedDagtopperDialogLayout, and three TextViews for body, sub and title. inflate builds the
 * tree and forwards it to bind, which looks up the three texts in order, throws naming the first
 * missing one, and otherwise constructs an object whose references are fixed from then on.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AfterFeaturePurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as getRoot returns; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout adPlacedDagtopperDialogLayout;

  @NonNull
  public final TextView afterPurchaseBody;

  @NonNull
  public final TextView afterPurchaseSub;

  @NonNull
  public final TextView afterPurchaseTitle;

  private AfterFeaturePurchaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adPlacedDagtopperDialogLayout, @NonNull TextView afterPurchaseBody,
      @NonNull TextView afterPurchaseSub, @NonNull TextView afterPurchaseTitle) {
    this.rootView = rootView;
    this.adPlacedDagtopperDialogLayout = adPlacedDagtopperDialogLayout;
    this.afterPurchaseBody = afterPurchaseBody;
    this.afterPurchaseSub = afterPurchaseSub;
    this.afterPurchaseTitle = afterPurchaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterFeaturePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterFeaturePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; attaching below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.after_feature_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterFeaturePurchaseDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root must be a LinearLayout or this cast throws ClassCastException; findChildViewById
      // does not match the view it starts from, so the root cannot be obtained by id.
      LinearLayout adPlacedDagtopperDialogLayout = (LinearLayout) rootView;

      // Checks run body, then sub, then title; with sub and title both missing, the exception
      // names afterPurchaseSub because the break stops before title is tried.
      id = R.id.afterPurchaseBody;
      TextView afterPurchaseBody = ViewBindings.findChildViewById(rootView, id);
      if (afterPurchaseBody == null) {
        break missingId;
      }

      id = R.id.afterPurchaseSub;
      TextView afterPurchaseSub = ViewBindings.findChildViewById(rootView, id);
      if (afterPurchaseSub == null) {
        break missingId;
      }

      id = R.id.afterPurchaseTitle;
      TextView afterPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterPurchaseTitle == null) {
        break missingId;
      }

      // Reached only when all three text views were found beneath the root.
      return new AfterFeaturePurchaseDialogBinding((LinearLayout) rootView,
          adPlacedDagtopperDialogLayout, afterPurchaseBody, afterPurchaseSub, afterPurchaseTitle);
    }
    // id holds the id whose lookup failed when a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
