/*
 * Binds a checkout row that shows an ad: a round image from the CircleImageView library, a title,
 * a divider below the title and a cost text. inflate creates the root and passes it to bind. bind
 * finds the four children by id, in the order image, title, divider, cost, and builds one holder
 * with public final fields. If any child is missing, it throws naming that child's id.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BuyerCheckoutAdCostBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the view found under adImageView must be that type for the
   * holder to be built.
   */
  @NonNull
  public final CircleImageView adImageView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final View adTitleDivider;

  @NonNull
  public final TextView itemCostView;

  private BuyerCheckoutAdCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView adImageView, @NonNull TextView adTitle,
      @NonNull View adTitleDivider, @NonNull TextView itemCostView) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.adTitle = adTitle;
    this.adTitleDivider = adTitleDivider;
    this.itemCostView = itemCostView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerCheckoutAdCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerCheckoutAdCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. The explicit
    // addView below attaches the root when asked, and a null parent with attachToParent true would
    // fail there.
    View root = inflater.inflate(R.layout.buyer_checkout_ad_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerCheckoutAdCostBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the first missing view is reported by its name.
    int id;
    // A missing child jumps past the return to the exception code below; a full pass never reaches
    // it.
    missingId: {
      id = R.id.adImageView;
      CircleImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.adTitleDivider;
      View adTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (adTitleDivider == null) {
        break missingId;
      }

      id = R.id.itemCostView;
      TextView itemCostView = ViewBindings.findChildViewById(rootView, id);
      if (itemCostView == null) {
        break missingId;
      }

      // This cast is the last step, so a non-ConstraintLayout root fails only after every child
      // lookup has succeeded.
      return new BuyerCheckoutAdCostBinding((ConstraintLayout) rootView, adImageView, adTitle,
          adTitleDivider, itemCostView);
    }
    // Uses the last id set, for example adTitleDivider when the divider is absent, to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
