/*
 * Binds the search_header_user layout, rooted at a LinearLayout, to typed references. Most are
 * plain views such as titles, icons and a ViewStub; three are nested bindings built from child
 * views (responseDataViewStub, reviewUser, sellerLocation). inflate creates the view tree and
 * hands it to bind. bind resolves the ten ids in a fixed order and constructs the binding only
 * after all are found. Callers reach the root through getRoot and the children through public
 * final fields that are set once in the constructor.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SearchHeaderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the child with this id, not the child view itself.
   */
  @NonNull
  public final ResponseDataBinding responseDataViewStub;

  @NonNull
  public final ReviewBlockSearchHeaderBinding reviewUser;

  @NonNull
  public final RelativeLayout searchHeaderLayout;

  @NonNull
  public final TextView searchHeaderTitle;

  @NonNull
  public final LinearLayout searchHeaderTitleLayout;

  @NonNull
  public final TextView sellerActiveSinceValue;

  @NonNull
  public final UserLocationBinding sellerLocation;

  @NonNull
  public final ImageView sellerSavedIcon;

  /**
   * Holds the ViewStub object found at bind time. Inflating a ViewStub removes it from the
   * hierarchy, and this field still points at the stub afterwards.
   */
  @NonNull
  public final ViewStub sellerTrustIndicator;

  @NonNull
  public final ImageView verifiedSellerBadge;

  private SearchHeaderUserBinding(@NonNull LinearLayout rootView,
      @NonNull ResponseDataBinding responseDataViewStub,
      @NonNull ReviewBlockSearchHeaderBinding reviewUser,
      @NonNull RelativeLayout searchHeaderLayout, @NonNull TextView searchHeaderTitle,
      @NonNull LinearLayout searchHeaderTitleLayout, @NonNull TextView sellerActiveSinceValue,
      @NonNull UserLocationBinding sellerLocation, @NonNull ImageView sellerSavedIcon,
      @NonNull ViewStub sellerTrustIndicator, @NonNull ImageView verifiedSellerBadge) {
    this.rootView = rootView;
    this.responseDataViewStub = responseDataViewStub;
    this.reviewUser = reviewUser;
    this.searchHeaderLayout = searchHeaderLayout;
    this.searchHeaderTitle = searchHeaderTitle;
    this.searchHeaderTitleLayout = searchHeaderTitleLayout;
    this.sellerActiveSinceValue = sellerActiveSinceValue;
    this.sellerLocation = sellerLocation;
    this.sellerSavedIcon = sellerSavedIcon;
    this.sellerTrustIndicator = sellerTrustIndicator;
    this.verifiedSellerBadge = verifiedSellerBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. attachToParent true requires a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.search_header_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderUserBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This lookup order decides which id the error names. For example, with both reviewUser and
      // verifiedSellerBadge absent, the message names reviewUser because it is checked first.
      id = R.id.responseDataViewStub;
      View responseDataViewStub = ViewBindings.findChildViewById(rootView, id);
      if (responseDataViewStub == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything thrown by
      // ResponseDataBinding.bind surfaces before the later ids are checked.
      ResponseDataBinding binding_responseDataViewStub = ResponseDataBinding.bind(responseDataViewStub);

      id = R.id.reviewUser;
      View reviewUser = ViewBindings.findChildViewById(rootView, id);
      if (reviewUser == null) {
        break missingId;
      }
      ReviewBlockSearchHeaderBinding binding_reviewUser = ReviewBlockSearchHeaderBinding.bind(reviewUser);

      id = R.id.searchHeaderLayout;
      // The generic findChildViewById takes its type from the assignment. A view of another class
      // under this id fails with ClassCastException rather than the missing-view exception.
      RelativeLayout searchHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayout == null) {
        break missingId;
      }

      id = R.id.searchHeaderTitle;
      TextView searchHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTitle == null) {
        break missingId;
      }

      id = R.id.searchHeaderTitleLayout;
      LinearLayout searchHeaderTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderTitleLayout == null) {
        break missingId;
      }

      id = R.id.sellerActiveSinceValue;
      TextView sellerActiveSinceValue = ViewBindings.findChildViewById(rootView, id);
      if (sellerActiveSinceValue == null) {
        break missingId;
      }

      id = R.id.sellerLocation;
      View sellerLocation = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocation == null) {
        break missingId;
      }
      // Same pattern as the other nested bindings: the found view is handed to
      // UserLocationBinding.bind, and its result is stored instead of the view.
      UserLocationBinding binding_sellerLocation = UserLocationBinding.bind(sellerLocation);

      id = R.id.sellerSavedIcon;
      ImageView sellerSavedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerSavedIcon == null) {
        break missingId;
      }

      id = R.id.sellerTrustIndicator;
      ViewStub sellerTrustIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sellerTrustIndicator == null) {
        break missingId;
      }

      id = R.id.verifiedSellerBadge;
      ImageView verifiedSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedSellerBadge == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; this
      // happens only after every child has been found.
      return new SearchHeaderUserBinding((LinearLayout) rootView, binding_responseDataViewStub,
          binding_reviewUser, searchHeaderLayout, searchHeaderTitle, searchHeaderTitleLayout,
          sellerActiveSinceValue, binding_sellerLocation, sellerSavedIcon, sellerTrustIndicator,
          verifiedSellerBadge);
    }
    // Reached only through a break, so id still holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
