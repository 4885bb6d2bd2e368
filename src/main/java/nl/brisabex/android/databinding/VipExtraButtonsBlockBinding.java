/*
 * Binds the vip_extra_buttons_block layout to a single required TextView, vipDeleteButton. Unlike
 * the other bindings here, inflate has no standalone overload. It adds the layout's content
 * straight into the given parent and then binds on that parent, so getRoot returns the caller's
 * container rather than a view from the layout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipExtraButtonsBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vipDeleteButton;

  private VipExtraButtonsBlockBinding(@NonNull View rootView, @NonNull TextView vipDeleteButton) {
    this.rootView = rootView;
    this.vipDeleteButton = vipDeleteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipExtraButtonsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the new content is already
    // inside parent when bind searches it for vip_delete_button.
    inflater.inflate(R.layout.vip_extra_buttons_block, parent);
    return bind(parent);
  }

  @NonNull
  public static VipExtraButtonsBlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.vip_delete_button;
      TextView vipDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (vipDeleteButton == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root.
      return new VipExtraButtonsBlockBinding(rootView, vipDeleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
