/*
 * Binds the sponsored search header layout, whose root view is a NativeAdContainer, to typed
 * references for its image, text, button and card views. inflate builds
 * R.layout.search_sponsored_header and passes it to bind. bind looks up each child by id in a
 * fixed order and throws on the first required view that is missing. The one optional lookup,
 * bottomBarrier, may leave its field null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.nativead.view.NativeAdContainer;

public final class SearchSponsoredHeaderBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  /**
   * Null when no view with this id is found under the root, so callers must check it before use.
   */
  @Nullable
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatImageButton infoIcon;

  @NonNull
  public final ConstraintLayout searchSponsoredHeader;

  @NonNull
  public final TextView sponsorName;

  @NonNull
  public final TextView sponsoredByLabelStatic;

  @NonNull
  public final TextView sponsoredHeaderBody;

  @NonNull
  public final TextView sponsoredHeaderClickOut;

  @NonNull
  public final ImageView sponsoredHeaderImageView;

  @NonNull
  public final CardView sponsoredMediaView;

  /**
   * Same object as rootView, taken by casting the root and not by a child lookup.
   */
  @NonNull
  public final NativeAdContainer sponsoredSearchContainerView;

  private SearchSponsoredHeaderBinding(@NonNull NativeAdContainer rootView,
      @Nullable Barrier bottomBarrier, @NonNull AppCompatImageButton infoIcon,
      @NonNull ConstraintLayout searchSponsoredHeader, @NonNull TextView sponsorName,
      @NonNull TextView sponsoredByLabelStatic, @NonNull TextView sponsoredHeaderBody,
      @NonNull TextView sponsoredHeaderClickOut, @NonNull ImageView sponsoredHeaderImageView,
      @NonNull CardView sponsoredMediaView, @NonNull NativeAdContainer sponsoredSearchContainerView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.infoIcon = infoIcon;
    this.searchSponsoredHeader = searchSponsoredHeader;
    this.sponsorName = sponsorName;
    this.sponsoredByLabelStatic = sponsoredByLabelStatic;
    this.sponsoredHeaderBody = sponsoredHeaderBody;
    this.sponsoredHeaderClickOut = sponsoredHeaderClickOut;
    this.sponsoredHeaderImageView = sponsoredHeaderImageView;
    this.sponsoredMediaView = sponsoredMediaView;
    this.sponsoredSearchContainerView = sponsoredSearchContainerView;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSponsoredHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSponsoredHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_sponsored_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSponsoredHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its id and then breaks out of this block on null, so the
    // code after the block knows which view failed. For example, if infoIcon and
    // searchSponsoredHeader are found but sponsorName is not, id holds R.id.sponsorName and the
    // later lookups are never tried.
    missingId: {
      // The barrier is optional; it is not present in every layout variant.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, R.id.bottomBarrier);

      // The barrier lookup above never sets id and never breaks, so a missing barrier can never
      // reach the throw. Only the eight lookups from here down can make bind fail.
      id = R.id.infoIcon;
      AppCompatImageButton infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.searchSponsoredHeader;
      ConstraintLayout searchSponsoredHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchSponsoredHeader == null) {
        break missingId;
      }

      id = R.id.sponsorName;
      TextView sponsorName = ViewBindings.findChildViewById(rootView, id);
      if (sponsorName == null) {
        break missingId;
      }

      id = R.id.sponsoredByLabelStatic;
      TextView sponsoredByLabelStatic = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredByLabelStatic == null) {
        break missingId;
      }

      id = R.id.sponsoredHeaderBody;
      TextView sponsoredHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredHeaderBody == null) {
        break missingId;
      }

      id = R.id.sponsoredHeaderClickOut;
      TextView sponsoredHeaderClickOut = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredHeaderClickOut == null) {
        break missingId;
      }

      id = R.id.sponsoredHeaderImageView;
      ImageView sponsoredHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredHeaderImageView == null) {
        break missingId;
      }

      id = R.id.sponsoredMediaView;
      CardView sponsoredMediaView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredMediaView == null) {
        break missingId;
      }

      // The root must be a NativeAdContainer, or this cast throws ClassCastException even when
      // every child was found.
      NativeAdContainer sponsoredSearchContainerView = (NativeAdContainer) rootView;

      // The root is passed twice, as rootView and as sponsoredSearchContainerView, so both fields
      // refer to the same view.
      return new SearchSponsoredHeaderBinding((NativeAdContainer) rootView, bottomBarrier,
          infoIcon, searchSponsoredHeader, sponsorName, sponsoredByLabelStatic,
          sponsoredHeaderBody, sponsoredHeaderClickOut, sponsoredHeaderImageView,
          sponsoredMediaView, sponsoredSearchContainerView);
    }
    // id still holds the last id assigned before the break, which is the first required view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
