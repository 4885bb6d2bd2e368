/*
 * Binds the address-list screen's layout to typed view references. The inflate methods inflate the
 * layout and pass the root to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is absent. When every child is found it builds one immutable holder;
 * otherwise it throws with the resource name of the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressListActivityBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, while every child view is a public final field set
   * once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAddress;

  @NonNull
  public final RecyclerView addressList;

  /**
   * The three ViewStub fields are placeholders that have not been inflated, so their contents are
   * not reachable through this binding.
   */
  @NonNull
  public final ViewStub addressListEmptyBuyer;

  @NonNull
  public final ViewStub addressListEmptySeller;

  @NonNull
  public final ViewStub addressListEmptyShare;

  @NonNull
  public final TextView buyerInfo;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView myAddressesLabel;

  /**
   * This field holds a nested binding built from the progressIndicator child rather than the view
   * itself, so its own children are reached through it.
   */
  @NonNull
  public final ProgressIndicatorBinding progressIndicator;

  @NonNull
  public final TextViewWithSizedDrawable sellerExplanationButton;

  @NonNull
  public final TextView sharingExplanation;

  private AddressListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAddress, @NonNull RecyclerView addressList,
      @NonNull ViewStub addressListEmptyBuyer, @NonNull ViewStub addressListEmptySeller,
      @NonNull ViewStub addressListEmptyShare, @NonNull TextView buyerInfo,
      @NonNull LinearLayout emptyView, @NonNull TextView myAddressesLabel,
      @NonNull ProgressIndicatorBinding progressIndicator,
      @NonNull TextViewWithSizedDrawable sellerExplanationButton,
      @NonNull TextView sharingExplanation) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressList = addressList;
    this.addressListEmptyBuyer = addressListEmptyBuyer;
    this.addressListEmptySeller = addressListEmptySeller;
    this.addressListEmptyShare = addressListEmptyShare;
    this.buyerInfo = buyerInfo;
    this.emptyView = emptyView;
    this.myAddressesLabel = myAddressesLabel;
    this.progressIndicator = progressIndicator;
    this.sellerExplanationButton = sellerExplanationButton;
    this.sharingExplanation = sharingExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives an unattached root, so the caller has to add
    // getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, and then added by hand only if requested, so
    // that bind runs on the same root in both cases; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(AppResourceIds.LayoutResources.address_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break from this block leaves id
    // naming the first view that was not found; for example, if addAddress and addressList exist
    // but address_list_empty_buyer does not, id ends as address_list_empty_buyer.
    missingId: {
      id = AppResourceIds.IdResources.addAddress;
      MaterialButton addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = AppResourceIds.IdResources.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = AppResourceIds.IdResources.address_list_empty_buyer;
      ViewStub addressListEmptyBuyer = ViewBindings.findChildViewById(rootView, id);
      if (addressListEmptyBuyer == null) {
        break missingId;
      }

      id = AppResourceIds.IdResources.address_list_empty_seller;
      ViewStub addressListEmptySeller = ViewBindings.findChildViewById(rootView, id);
      if (addressListEmptySeller == null) {
        break missingId;
      }

      id = AppResourceIds.IdResources.address_list_empty_share;
      ViewStub addressListEmptyShare = ViewBindings.findChildViewById(rootView, id);
      if (addressListEmptyShare == null) {
        break missingId;
      }

      id = AppResourceIds.IdResources.buyerInfo;
      TextView buyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfo == null) {
        break missingId;
      }

      id = AppResourceIds.IdResources.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResourceIds.IdResources.myAddressesLabel;
      TextView myAddressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (myAddressesLabel == null) {
        break missingId;
      }

      // The lookup here is typed as a plain View because it is handed straight to the nested
      // binding's bind method.
      id = AppResourceIds.IdResources.progressIndicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      ProgressIndicatorBinding bindingProgressIndicator = ProgressIndicatorBinding.bind(progressIndicator);

      id = AppResourceIds.IdResources.sellerExplanationButton;
      TextViewWithSizedDrawable sellerExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (sellerExplanationButton == null) {
        break missingId;
      }

      id = AppResourceIds.IdResources.sharingExplanation;
      TextView sharingExplanation = ViewBindings.findChildViewById(rootView, id);
      if (sharingExplanation == null) {
        break missingId;
      }

      // The root is cast with no check, so bind requires a layout whose root is a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new AddressListActivityBinding((ConstraintLayout) rootView, addAddress, addressList,
          addressListEmptyBuyer, addressListEmptySeller, addressListEmptyShare, buyerInfo,
          emptyView, myAddressesLabel, bindingProgressIndicator, sellerExplanationButton,
          sharingExplanation);
    }
    // This line runs only after a break, and it turns the numeric ID into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
