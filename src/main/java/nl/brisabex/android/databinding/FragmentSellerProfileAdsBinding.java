/*
 * Binds the seller-profile ads layout, whose RelativeLayout root holds a button, a text view and a
 * recycler view. Either inflate overload inflates the layout and then calls bind; bind can also be
 * called on an existing view. bind resolves each id in turn and builds the object only when all
 * three are found, so each public field is set exactly once and is never null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class FragmentSellerProfileAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button sellerProfileAdsAlleButton;

  @NonNull
  public final TextView sellerProfileAdsDisplaying;

  @NonNull
  public final RecyclerView sellerProfileAdsList;

  private FragmentSellerProfileAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button sellerProfileAdsAlleButton, @NonNull TextView sellerProfileAdsDisplaying,
      @NonNull RecyclerView sellerProfileAdsList) {
    this.rootView = rootView;
    this.sellerProfileAdsAlleButton = sellerProfileAdsAlleButton;
    this.sellerProfileAdsDisplaying = sellerProfileAdsDisplaying;
    this.sellerProfileAdsList = sellerProfileAdsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null and the view is not attached, so the caller places the root. With no
   * parent, the inflater also builds no layout params from the root's layout attributes.
   */
  @NonNull
  public static FragmentSellerProfileAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerProfileAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and the view
    // is added by hand below. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_seller_profile_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerProfileAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sellerProfileAdsAlleButton;
      Button sellerProfileAdsAlleButton = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileAdsAlleButton == null) {
        break missingId;
      }

      id = R.id.sellerProfileAdsDisplaying;
      TextView sellerProfileAdsDisplaying = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileAdsDisplaying == null) {
        break missingId;
      }

      id = R.id.sellerProfileAdsList;
      RecyclerView sellerProfileAdsList = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileAdsList == null) {
        break missingId;
      }

      // Even when all three children are found, the cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new FragmentSellerProfileAdsBinding((RelativeLayout) rootView,
          sellerProfileAdsAlleButton, sellerProfileAdsDisplaying, sellerProfileAdsList);
    }
    // For example, if the button and the text are found but the list is not, id still holds
    // R.id.sellerProfileAdsList. The message then ends with that id's full name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
