/*
 * Binds the vip_social_sharing_block layout into a required parent container: inflate adds the
 * views to parent and binds parent itself, which becomes the root. bind looks up three sharing
 * buttons, the section container and its heading by ID, in that order, failing with a
 * NullPointerException that names the first missing one.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipSocialSharingBlockBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or whatever view was given to bind; it is never cast.
   */
  @NonNull
  private final View rootView;

  /**
   * The three sharing buttons are FrameLayouts, so a view of another class under the same ID fails
   * the cast in bind.
   */
  @NonNull
  public final FrameLayout vipSharingButtonFacebook;

  @NonNull
  public final FrameLayout vipSharingButtonMessenger;

  @NonNull
  public final FrameLayout vipSharingButtonWhatsapp;

  @NonNull
  public final LinearLayout vipSocialSectionContainer;

  @NonNull
  public final TextView vipSocialSectionHead;

  private VipSocialSharingBlockBinding(@NonNull View rootView,
      @NonNull FrameLayout vipSharingButtonFacebook,
      @NonNull FrameLayout vipSharingButtonMessenger,
      @NonNull FrameLayout vipSharingButtonWhatsapp,
      @NonNull LinearLayout vipSocialSectionContainer, @NonNull TextView vipSocialSectionHead) {
    this.rootView = rootView;
    this.vipSharingButtonFacebook = vipSharingButtonFacebook;
    this.vipSharingButtonMessenger = vipSharingButtonMessenger;
    this.vipSharingButtonWhatsapp = vipSharingButtonWhatsapp;
    this.vipSocialSectionContainer = vipSocialSectionContainer;
    this.vipSocialSectionHead = vipSocialSectionHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSocialSharingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the layout is inflated straight into this container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind must search parent to
    // reach them.
    inflater.inflate(R.layout.vip_social_sharing_block, parent);
    return bind(parent);
  }

  @NonNull
  public static VipSocialSharingBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the error path below can name the view that broke
      // out.
      id = R.id.vip_sharing_button_facebook;
      FrameLayout vipSharingButtonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (vipSharingButtonFacebook == null) {
        break missingId;
      }

      id = R.id.vip_sharing_button_messenger;
      FrameLayout vipSharingButtonMessenger = ViewBindings.findChildViewById(rootView, id);
      if (vipSharingButtonMessenger == null) {
        break missingId;
      }

      id = R.id.vip_sharing_button_whatsapp;
      FrameLayout vipSharingButtonWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (vipSharingButtonWhatsapp == null) {
        break missingId;
      }

      id = R.id.vipSocialSectionContainer;
      LinearLayout vipSocialSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipSocialSectionContainer == null) {
        break missingId;
      }

      id = R.id.vipSocialSectionHead;
      TextView vipSocialSectionHead = ViewBindings.findChildViewById(rootView, id);
      if (vipSocialSectionHead == null) {
        break missingId;
      }

      // Reached only once all five views are found; rootView is stored as given.
      return new VipSocialSharingBlockBinding(rootView, vipSharingButtonFacebook,
          vipSharingButtonMessenger, vipSharingButtonWhatsapp, vipSocialSectionContainer,
          vipSocialSectionHead);
    }
    // Example: without the heading, the four earlier lookups succeed and the message carries the
    // resource name of R.id.vipSocialSectionHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
