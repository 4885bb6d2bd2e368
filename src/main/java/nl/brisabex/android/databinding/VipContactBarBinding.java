/*
 * Binds the contact bar from R.layout.vip_contact_bar: a FrameLayout root, a LinearLayout
 * container and eleven AppCompatButton fields. Callers obtain an instance through inflate, which
 * ends in bind, or by calling bind on a root they inflated themselves. bind looks each child up
 * once and fails on the first missing id, so every public field is non-null in any instance it
 * returns.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * Instances come only from bind, since the constructor is private; the object holds view
 * references and keeps no other state.
 */
public final class VipContactBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contactButtonsContainer;

  @NonNull
  public final AppCompatButton svipEditButton;

  @NonNull
  public final AppCompatButton svipExtendButton;

  @NonNull
  public final AppCompatButton svipReserveButton;

  @NonNull
  public final AppCompatButton svipUpcallButton;

  @NonNull
  public final AppCompatButton vipBidButton;

  @NonNull
  public final AppCompatButton vipBuyButton;

  @NonNull
  public final AppCompatButton vipBuyNowButton;

  @NonNull
  public final AppCompatButton vipCallButton;

  @NonNull
  public final AppCompatButton vipCallButtonForCar;

  /**
   * Same object as rootView, typed as FrameLayout; the root itself carries this id.
   */
  @NonNull
  public final FrameLayout vipContactButtonsBar;

  @NonNull
  public final AppCompatButton vipMailButton;

  @NonNull
  public final AppCompatButton vipWebButton;

  /**
   * Receives views that bind has already checked, so no null checks are repeated here.
   */
  private VipContactBarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contactButtonsContainer, @NonNull AppCompatButton svipEditButton,
      @NonNull AppCompatButton svipExtendButton, @NonNull AppCompatButton svipReserveButton,
      @NonNull AppCompatButton svipUpcallButton, @NonNull AppCompatButton vipBidButton,
      @NonNull AppCompatButton vipBuyButton, @NonNull AppCompatButton vipBuyNowButton,
      @NonNull AppCompatButton vipCallButton, @NonNull AppCompatButton vipCallButtonForCar,
      @NonNull FrameLayout vipContactButtonsBar, @NonNull AppCompatButton vipMailButton,
      @NonNull AppCompatButton vipWebButton) {
    this.rootView = rootView;
    this.contactButtonsContainer = contactButtonsContainer;
    this.svipEditButton = svipEditButton;
    this.svipExtendButton = svipExtendButton;
    this.svipReserveButton = svipReserveButton;
    this.svipUpcallButton = svipUpcallButton;
    this.vipBidButton = vipBidButton;
    this.vipBuyButton = vipBuyButton;
    this.vipBuyNowButton = vipBuyNowButton;
    this.vipCallButton = vipCallButton;
    this.vipCallButtonForCar = vipCallButtonForCar;
    this.vipContactButtonsBar = vipContactButtonsBar;
    this.vipMailButton = vipMailButton;
    this.vipWebButton = vipWebButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type, covariant with ViewBinding.getRoot, so callers can use
    // FrameLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static VipContactBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached bar: without a parent, root-level layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipContactBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent create matching layout params for the
    // root. Attaching is then done explicitly, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_contact_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipContactBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that, on a break, it still names the view that could
    // not be found.
    missingId: {
      id = R.id.contactButtonsContainer;
      LinearLayout contactButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactButtonsContainer == null) {
        break missingId;
      }

      id = R.id.svipEditButton;
      AppCompatButton svipEditButton = ViewBindings.findChildViewById(rootView, id);
      if (svipEditButton == null) {
        break missingId;
      }

      id = R.id.svipExtendButton;
      AppCompatButton svipExtendButton = ViewBindings.findChildViewById(rootView, id);
      if (svipExtendButton == null) {
        break missingId;
      }

      id = R.id.svipReserveButton;
      AppCompatButton svipReserveButton = ViewBindings.findChildViewById(rootView, id);
      if (svipReserveButton == null) {
        break missingId;
      }

      id = R.id.svipUpcallButton;
      AppCompatButton svipUpcallButton = ViewBindings.findChildViewById(rootView, id);
      if (svipUpcallButton == null) {
        break missingId;
      }

      id = R.id.vipBidButton;
      AppCompatButton vipBidButton = ViewBindings.findChildViewById(rootView, id);
      if (vipBidButton == null) {
        break missingId;
      }

      id = R.id.vipBuyButton;
      AppCompatButton vipBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyButton == null) {
        break missingId;
      }

      id = R.id.vipBuyNowButton;
      AppCompatButton vipBuyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyNowButton == null) {
        break missingId;
      }

      id = R.id.vipCallButton;
      AppCompatButton vipCallButton = ViewBindings.findChildViewById(rootView, id);
      if (vipCallButton == null) {
        break missingId;
      }

      // vipCallButtonForCar is a separate required view; a layout that provides only vipCallButton
      // still fails here.
      id = R.id.vipCallButtonForCar;
      AppCompatButton vipCallButtonForCar = ViewBindings.findChildViewById(rootView, id);
      if (vipCallButtonForCar == null) {
        break missingId;
      }

      // The root is taken as this field without a lookup, and the cast throws ClassCastException
      // if the root is not a FrameLayout. Because the cast sits between lookups, a wrong root type
      // fails before the mail and web buttons are checked.
      FrameLayout vipContactButtonsBar = (FrameLayout) rootView;

      id = R.id.vipMailButton;
      AppCompatButton vipMailButton = ViewBindings.findChildViewById(rootView, id);
      if (vipMailButton == null) {
        break missingId;
      }

      id = R.id.vipWebButton;
      AppCompatButton vipWebButton = ViewBindings.findChildViewById(rootView, id);
      if (vipWebButton == null) {
        break missingId;
      }

      return new VipContactBarBinding((FrameLayout) rootView, contactButtonsContainer, svipEditButton,
          svipExtendButton, svipReserveButton, svipUpcallButton, vipBidButton, vipBuyButton,
          vipBuyNowButton, vipCallButton, vipCallButtonForCar, vipContactButtonsBar, vipMailButton,
          vipWebButton);
    }
    // For example, a layout lacking only vipWebButton passes all eleven earlier lookups and ends
    // here with id set to R.id.vipWebButton, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
