/*
 * Binds the seller profile header's six child views to typed fields, so callers can reach them
 * without doing their own id lookups. inflate merges the layout straight into a parent supplied by
 * the caller, and binds that parent as the root, so getRoot returns the caller's container and not
 * a new view. bind checks the ids in a fixed order inside a labeled block. The first view it
 * cannot find breaks out of the block, and the code after it turns the last id tried into a
 * NullPointerException that names that resource.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

import nl.brisabex.android.R;

public final class SellerProfileHeaderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate, this is the parent that the layout was merged
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageViewWithAspectRatio sellerProfileBackground;

  @NonNull
  public final ImageViewWithMatchingBackground sellerProfileLogo;

  @NonNull
  public final RelativeLayout sellerProfileLogoFrame;

  @NonNull
  public final TextView sellerProfileMissionStatement;

  @NonNull
  public final TextView sellerProfileName;

  @NonNull
  public final ImageView verifiedSellerBadge;

  /**
   * Only bind calls this, after each lookup has returned a view, so every field is non-null once
   * an instance exists.
   */
  private SellerProfileHeaderBinding(@NonNull View rootView,
      @NonNull ImageViewWithAspectRatio sellerProfileBackground,
      @NonNull ImageViewWithMatchingBackground sellerProfileLogo,
      @NonNull RelativeLayout sellerProfileLogoFrame,
      @NonNull TextView sellerProfileMissionStatement, @NonNull TextView sellerProfileName,
      @NonNull ImageView verifiedSellerBadge) {
    this.rootView = rootView;
    this.sellerProfileBackground = sellerProfileBackground;
    this.sellerProfileLogo = sellerProfileLogo;
    this.sellerProfileLogoFrame = sellerProfileLogoFrame;
    this.sellerProfileMissionStatement = sellerProfileMissionStatement;
    this.sellerProfileName = sellerProfileName;
    this.verifiedSellerBadge = verifiedSellerBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message "parent" before anything is
    // inflated, despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent itself, so
    // the result is ignored and parent is bound.
    inflater.inflate(R.layout.seller_profile_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SellerProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a null result breaks out, the
    // code below knows which one failed. If several views are missing, only the first in this
    // order is reported: a missing logo is named even when the name view is missing too.
    missingId: {
      id = R.id.sellerProfileBackground;
      ImageViewWithAspectRatio sellerProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileBackground == null) {
        break missingId;
      }

      id = R.id.sellerProfileLogo;
      ImageViewWithMatchingBackground sellerProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLogo == null) {
        break missingId;
      }

      id = R.id.sellerProfileLogoFrame;
      RelativeLayout sellerProfileLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLogoFrame == null) {
        break missingId;
      }

      id = R.id.sellerProfileMissionStatement;
      TextView sellerProfileMissionStatement = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileMissionStatement == null) {
        break missingId;
      }

      id = R.id.sellerProfileName;
      TextView sellerProfileName = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileName == null) {
        break missingId;
      }

      id = R.id.verifiedSellerBadge;
      ImageView verifiedSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedSellerBadge == null) {
        break missingId;
      }

      return new SellerProfileHeaderBinding(rootView, sellerProfileBackground, sellerProfileLogo,
          sellerProfileLogoFrame, sellerProfileMissionStatement, sellerProfileName,
          verifiedSellerBadge);
    }
    // getResourceName gives the id's fully qualified resource name, so the message shows the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
