/*
 * Gives typed access to the four child views of the buyer_checkout_ad_cost layout, whose root must
 * be a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind,
 * which looks up each child by id and either builds the binding or fails, naming the first id that
 * was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuyerCheckoutAdCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView adImageView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final View adTitleDivider;

  @NonNull
  public final TextView itemCostView;

  private BuyerCheckoutAdCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView adImageView, @NonNull TextView adTitle, @NonNull View adTitleDivider,
      @NonNull TextView itemCostView) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerCheckoutAdCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params for the root
    // without adding it yet. The add happens just below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.buyer_checkout_ad_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerCheckoutAdCostBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the missing view; the
    // labeled block stands in for a chain of nested ifs.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new BuyerCheckoutAdCostBinding((ConstraintLayout) rootView, adImageView, adTitle,
          adTitleDivider, itemCostView);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
