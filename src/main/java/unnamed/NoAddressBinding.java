package unnamed;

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
 * Binding for the no_address layout. The root RelativeLayout is exposed both as the private root
 * and as noAddressFound.
 */
public final class NoAddressBinding implements leh {
  @uoa
  private final RelativeLayout rootView;

  @uoa
  public final MaterialButton addAddressButton;

  @uoa
  public final LinearLayout addAddressButtonLayout;

  @uoa
  public final LinearLayout addAddressDesc;

  @uoa
  public final TextView addressExplanationButtonNoAddress;

  @uoa
  public final ImageViewWithAspectRatio groundDrawable;

  @uoa
  public final ImageView locationDrawable;

  @uoa
  public final TextView myAddressHelp;

  @uoa
  public final TextView myAddressHelpExplanation;

  @uoa
  public final RelativeLayout noAddressFound;

  @uoa
  public final ImageView skyDrawable;

  @uoa
  public final ImageView sunDrawable;

  @uoa
  public static NoAddressBinding inflate(@uoa LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @uoa
  public RelativeLayout getRoot() {
    return rootView;
  }

  @uoa
  public static NoAddressBinding inflate(@uoa LayoutInflater inflater,
      @vsa ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. It is attached below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(AddressResources.LayoutResources.no_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private NoAddressBinding(@uoa RelativeLayout rootView, @uoa MaterialButton addAddressButton,
      @uoa LinearLayout addAddressButtonLayout, @uoa LinearLayout addAddressDesc,
      @uoa TextView addressExplanationButtonNoAddress,
      @uoa ImageViewWithAspectRatio groundDrawable, @uoa ImageView locationDrawable,
      @uoa TextView myAddressHelp, @uoa TextView myAddressHelpExplanation,
      @uoa RelativeLayout noAddressFound, @uoa ImageView skyDrawable,
      @uoa ImageView sunDrawable) {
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

  @uoa
  public static NoAddressBinding bind(@uoa View rootView) {
    // Views are looked up in field order. The first one not found stops binding and decides which
    // id the error names.
    int id;
    // Left with the id of the first missing view.
    missingId: {
      id = AddressResources.IdResources.addAddressButton;
      MaterialButton addAddressButton = meh.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = AddressResources.IdResources.addAddressButtonLayout;
      LinearLayout addAddressButtonLayout = meh.findChildViewById(rootView, id);
      if (addAddressButtonLayout == null) {
        break missingId;
      }

      id = AddressResources.IdResources.addAddressDesc;
      LinearLayout addAddressDesc = meh.findChildViewById(rootView, id);
      if (addAddressDesc == null) {
        break missingId;
      }

      id = AddressResources.IdResources.addressExplanationButtonNoAddress;
      TextView addressExplanationButtonNoAddress = meh.findChildViewById(rootView, id);
      if (addressExplanationButtonNoAddress == null) {
        break missingId;
      }

      id = AddressResources.IdResources.groundDrawable;
      ImageViewWithAspectRatio groundDrawable = meh.findChildViewById(rootView, id);
      if (groundDrawable == null) {
        break missingId;
      }

      id = AddressResources.IdResources.locationDrawable;
      ImageView locationDrawable = meh.findChildViewById(rootView, id);
      if (locationDrawable == null) {
        break missingId;
      }

      id = AddressResources.IdResources.myAddressHelp;
      TextView myAddressHelp = meh.findChildViewById(rootView, id);
      if (myAddressHelp == null) {
        break missingId;
      }

      id = AddressResources.IdResources.myAddressHelpExplanation;
      TextView myAddressHelpExplanation = meh.findChildViewById(rootView, id);
      if (myAddressHelpExplanation == null) {
        break missingId;
      }

      // The root is cast only after the first eight lookups succeed. So a root that is not a
      // RelativeLayout fails with ClassCastException, and only when those views exist.
      RelativeLayout view = (RelativeLayout) rootView;

      id = AddressResources.IdResources.skyDrawable;
      ImageView skyDrawable = meh.findChildViewById(rootView, id);
      if (skyDrawable == null) {
        break missingId;
      }

      id = AddressResources.IdResources.sunDrawable;
      ImageView sunDrawable = meh.findChildViewById(rootView, id);
      if (sunDrawable == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as noAddressFound.
      return new NoAddressBinding((RelativeLayout) rootView, addAddressButton, addAddressButtonLayout, addAddressDesc, addressExplanationButtonNoAddress, groundDrawable, locationDrawable, myAddressHelp, myAddressHelpExplanation, view, skyDrawable, sunDrawable);
    }
    // getResourceName gives the "package:type/entry" form, for example "<package>:id/sunDrawable"
    // when sunDrawable is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a null field. Every public field
    // is therefore non-null after bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
