/*
 * View binding for a layout that has no root of its own: inflate adds the layout's views directly
 * into the given parent, and bind searches that parent for the delete TextView, throwing
 * NullPointerException with the resource name when it is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
  public static VipExtraButtonsBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become parent's children
    // and parent itself, not a new view, is passed to bind as the root.
    inflater.inflate(ResourceIds11.LayoutResources.vip_extra_buttons_block, parent);
    return bind(parent);
  }

  @NonNull
  public static VipExtraButtonsBlockBinding bind(@NonNull View rootView) {
    int id = ResourceIds11.IdResources.vip_delete_button;
    TextView vipDeleteButton = ViewBindings.findChildViewById(rootView, id);
    if (vipDeleteButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VipExtraButtonsBlockBinding(rootView, vipDeleteButton);
  }
}
