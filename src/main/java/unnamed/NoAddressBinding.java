/*
 * Binds the views of the AddressResources no_address layout into typed fields. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind looks up ten required
 * descendants in a fixed order and either returns the binding or throws with the resource name of
 * the first missing id. noAddressFound is the root itself, so it and rootView point to one
 * RelativeLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

/**
 * The constructor is private, so instances come only from bind, and bind sets every field to a
 * found, non-null view.
 */
public final class NoAddressBinding implements leh {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addAddressButton;

  @NonNull
  public final LinearLayout addAddressButtonLayout;

  @NonNull
  public final LinearLayout addAddressDesc;

  @NonNull
  public final TextView addressExplanationButtonNoAddress;

  @NonNull
  public final ImageViewWithAspectRatio groundDrawable;

  @NonNull
  public final ImageView locationDrawable;

  @NonNull
  public final TextView myAddressHelp;

  @NonNull
  public final TextView myAddressHelpExplanation;

  @NonNull
  public final RelativeLayout noAddressFound;

  @NonNull
  public final ImageView skyDrawable;

  @NonNull
  public final ImageView sunDrawable;

  @NonNull
  public static NoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the parent supply only layout parameters. Attachment, when asked
    // for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(AddressResources.LayoutResources.no_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private NoAddressBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton addAddressButton,
      @NonNull LinearLayout addAddressButtonLayout, @NonNull LinearLayout addAddressDesc,
      @NonNull TextView addressExplanationButtonNoAddress,
      @NonNull ImageViewWithAspectRatio groundDrawable, @NonNull ImageView locationDrawable,
      @NonNull TextView myAddressHelp, @NonNull TextView myAddressHelpExplanation,
      @NonNull RelativeLayout noAddressFound, @NonNull ImageView skyDrawable,
      @NonNull ImageView sunDrawable) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addAddressButtonLayout = addAddressButtonLayout;
    this.addAddressDesc = addAddressDesc;
    this.addressExplanationButtonNoAddress = addressExplanationButtonNoAddress;
    this.groundDrawable = groundDrawable;
    this.locationDrawable = locationDrawable;
    this.myAddressHelp = myAddressHelp;
    this.myAddressHelpExplanation = myAddressHelpExplanation;
    this.noAddressFound = noAddressFound;
    this.skyDrawable = skyDrawable;
    this.sunDrawable = sunDrawable;
  }

  @NonNull
  public static NoAddressBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names exactly the lookup that
    // returned null. findChildViewById searches the root's descendants and skips the root itself,
    // which is why the root is taken by cast instead.
    int id;
    // Left with the id of the first missing view.
    missingId: {
      id = AddressResources.IdResources.addAddressButton;
      MaterialButton addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = AddressResources.IdResources.addAddressButtonLayout;
      LinearLayout addAddressButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButtonLayout == null) {
        break missingId;
      }

      // If, say, addAddressDesc is absent, the two earlier lookups succeed and this one breaks
      // out. The message then names addAddressDesc even if later views are also missing.
      id = AddressResources.IdResources.addAddressDesc;
      LinearLayout addAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (addAddressDesc == null) {
        break missingId;
      }

      id = AddressResources.IdResources.addressExplanationButtonNoAddress;
      TextView addressExplanationButtonNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressExplanationButtonNoAddress == null) {
        break missingId;
      }

      id = AddressResources.IdResources.groundDrawable;
      // The generic lookup result is cast to the declared variable type on assignment. A view of
      // another class under this id therefore throws ClassCastException instead of being reported
      // missing.
      ImageViewWithAspectRatio groundDrawable = ViewBindings.findChildViewById(rootView, id);
      if (groundDrawable == null) {
        break missingId;
      }

      id = AddressResources.IdResources.locationDrawable;
      ImageView locationDrawable = ViewBindings.findChildViewById(rootView, id);
      if (locationDrawable == null) {
        break missingId;
      }

      id = AddressResources.IdResources.myAddressHelp;
      TextView myAddressHelp = ViewBindings.findChildViewById(rootView, id);
      if (myAddressHelp == null) {
        break missingId;
      }

      id = AddressResources.IdResources.myAddressHelpExplanation;
      TextView myAddressHelpExplanation = ViewBindings.findChildViewById(rootView, id);
      if (myAddressHelpExplanation == null) {
        break missingId;
      }

      // The cast sits after eight successful lookups. A root that is not a RelativeLayout
      // therefore yields ClassCastException only when those views exist; a missing view among them
      // is reported first.
      RelativeLayout view = (RelativeLayout) rootView;

      id = AddressResources.IdResources.skyDrawable;
      ImageView skyDrawable = ViewBindings.findChildViewById(rootView, id);
      if (skyDrawable == null) {
        break missingId;
      }

      id = AddressResources.IdResources.sunDrawable;
      ImageView sunDrawable = ViewBindings.findChildViewById(rootView, id);
      if (sunDrawable == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, through view, as noAddressFound.
      return new NoAddressBinding((RelativeLayout) rootView, addAddressButton, addAddressButtonLayout, addAddressDesc, addressExplanationButtonNoAddress, groundDrawable, locationDrawable, myAddressHelp, myAddressHelpExplanation, view, skyDrawable, sunDrawable);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and the thrown
    // NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
