/*
 * Binds search_header_multilister, a LinearLayout root holding seventeen required children, to
 * typed fields. Four of them, responseDataViewStub, reviewUser, sellerLocation and
 * sellerPhoneNumber, are found as plain Views and wrapped in their own nested bindings as soon as
 * each is found. The rest are held directly, including one un-inflated ViewStub. bind walks the
 * ids in declaration order and fails at the first one absent, so an instance exists only when
 * every child and nested binding resolved.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.CollapsableMaxLinesTextView;

import nl.brisabex.android.R;

public final class SearchHeaderMultilisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout collapseTextViewLayout;

  /**
   * Typed as a nested binding even though the view was found as a plain View, not as a ViewStub.
   */
  @NonNull
  public final ResponseDataBinding responseDataViewStub;

  @NonNull
  public final ReviewBlockSearchHeaderBinding reviewUser;

  @NonNull
  public final ImageView searchHeaderBackground;

  @NonNull
  public final CollapsableMaxLinesTextView searchHeaderDescription;

  /**
   * Plain View type, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View searchHeaderDescriptionBorder;

  @NonNull
  public final LinearLayout searchHeaderLayout;

  @NonNull
  public final ImageView searchHeaderMain;

  @NonNull
  public final FrameLayout searchHeaderShowMore;

  @NonNull
  public final TextView searchHeaderTitle;

  @NonNull
  public final LinearLayout searchHeaderTitleLayout;

  @NonNull
  public final TextView sellerActiveSinceValue;

  @NonNull
  public final UserLocationBinding sellerLocation;

  @NonNull
  public final UserPhoneNumberBinding sellerPhoneNumber;

  @NonNull
  public final ImageView sellerSavedIcon;

  /**
   * Keeps the stub itself; a ViewStub leaves the hierarchy when inflated, so this reference does
   * not reach the inflated content.
   */
  @NonNull
  public final ViewStub sellerTrustIndicator;

  @NonNull
  public final ImageView verifiedSellerBadge;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null. The argument
   * order must match bind's final call: several adjacent parameters share a type, such as the
   * ImageViews and the TextViews, and a swap would still compile.
   */
  private SearchHeaderMultilisterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout collapseTextViewLayout,
      @NonNull ResponseDataBinding responseDataViewStub,
      @NonNull ReviewBlockSearchHeaderBinding reviewUser,
      @NonNull ImageView searchHeaderBackground,
      @NonNull CollapsableMaxLinesTextView searchHeaderDescription,
      @NonNull View searchHeaderDescriptionBorder, @NonNull LinearLayout searchHeaderLayout,
      @NonNull ImageView searchHeaderMain, @NonNull FrameLayout searchHeaderShowMore,
      @NonNull TextView searchHeaderTitle, @NonNull LinearLayout searchHeaderTitleLayout,
      @NonNull TextView sellerActiveSinceValue, @NonNull UserLocationBinding sellerLocation,
      @NonNull UserPhoneNumberBinding sellerPhoneNumber, @NonNull ImageView sellerSavedIcon,
      @NonNull ViewStub sellerTrustIndicator, @NonNull ImageView verifiedSellerBadge) {
    this.rootView = rootView;
    this.collapseTextViewLayout = collapseTextViewLayout;
    this.responseDataViewStub = responseDataViewStub;
    this.reviewUser = reviewUser;
    this.searchHeaderBackground = searchHeaderBackground;
    this.searchHeaderDescription = searchHeaderDescription;
    this.searchHeaderDescriptionBorder = searchHeaderDescriptionBorder;
    this.searchHeaderLayout = searchHeaderLayout;
    this.searchHeaderMain = searchHeaderMain;
    this.searchHeaderShowMore = searchHeaderShowMore;
    this.searchHeaderTitle = searchHeaderTitle;
    this.searchHeaderTitleLayout = searchHeaderTitleLayout;
    this.sellerActiveSinceValue = sellerActiveSinceValue;
    this.sellerLocation = sellerLocation;
    this.sellerPhoneNumber = sellerPhoneNumber;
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
  public static SearchHeaderMultilisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderMultilisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.search_header_multilister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderMultilisterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Each break leaves id at the failing lookup, e.g. if searchHeaderMain is missing, the eight
    // lookups before it succeeded and id stays R.id.searchHeaderMain.
    missingId: {
      id = R.id.collapseTextViewLayout;
      FrameLayout collapseTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseTextViewLayout == null) {
        break missingId;
      }

      id = R.id.responseDataViewStub;
      View responseDataViewStub = ViewBindings.findChildViewById(rootView, id);
      if (responseDataViewStub == null) {
        break missingId;
      }
      // Bound immediately, so an exception from the nested bind stops binding before any later
      // lookup runs and is not routed through the missing-id message.
      ResponseDataBinding binding_responseDataViewStub = ResponseDataBinding.bind(responseDataViewStub);

      id = R.id.reviewUser;
      View reviewUser = ViewBindings.findChildViewById(rootView, id);
      if (reviewUser == null) {
        break missingId;
      }
      // Same pattern as the previous nested binding: found as a View, then wrapped before the next
      // id is tried.
      ReviewBlockSearchHeaderBinding binding_reviewUser = ReviewBlockSearchHeaderBinding.bind(reviewUser);

      id = R.id.searchHeaderBackground;
      ImageView searchHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderBackground == null) {
        break missingId;
      }

      id = R.id.searchHeaderDescription;
      // findChildViewById is generic, so if the view under this id is not a
      // CollapsableMaxLinesTextView the assignment throws ClassCastException rather than breaking
      // out.
      CollapsableMaxLinesTextView searchHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderDescription == null) {
        break missingId;
      }

      id = R.id.searchHeaderDescriptionBorder;
      // Looked up as a bare View, so its type is never checked.
      View searchHeaderDescriptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderDescriptionBorder == null) {
        break missingId;
      }

      id = R.id.searchHeaderLayout;
      LinearLayout searchHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayout == null) {
        break missingId;
      }

      id = R.id.searchHeaderMain;
      ImageView searchHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderMain == null) {
        break missingId;
      }

      id = R.id.searchHeaderShowMore;
      FrameLayout searchHeaderShowMore = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderShowMore == null) {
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
      // Another nested binding; its own exceptions propagate out of this method unchanged.
      UserLocationBinding binding_sellerLocation = UserLocationBinding.bind(sellerLocation);

      id = R.id.sellerPhoneNumber;
      View sellerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (sellerPhoneNumber == null) {
        break missingId;
      }
      // Last of the four nested bindings; the remaining lookups are direct typed references.
      UserPhoneNumberBinding binding_sellerPhoneNumber = UserPhoneNumberBinding.bind(sellerPhoneNumber);

      id = R.id.sellerSavedIcon;
      ImageView sellerSavedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerSavedIcon == null) {
        break missingId;
      }

      id = R.id.sellerTrustIndicator;
      // Found only while the stub is still un-inflated and present under this id.
      ViewStub sellerTrustIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sellerTrustIndicator == null) {
        break missingId;
      }

      id = R.id.verifiedSellerBadge;
      ImageView verifiedSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedSellerBadge == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new SearchHeaderMultilisterBinding((LinearLayout) rootView, collapseTextViewLayout,
          binding_responseDataViewStub, binding_reviewUser, searchHeaderBackground,
          searchHeaderDescription, searchHeaderDescriptionBorder, searchHeaderLayout,
          searchHeaderMain, searchHeaderShowMore, searchHeaderTitle, searchHeaderTitleLayout,
          sellerActiveSinceValue, binding_sellerLocation, binding_sellerPhoneNumber,
          sellerSavedIcon, sellerTrustIndicator, verifiedSellerBadge);
    }
    // Reached only through a break, so the message names exactly one id, the first missing in
    // declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
