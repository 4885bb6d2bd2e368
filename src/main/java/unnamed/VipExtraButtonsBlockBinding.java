package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class VipExtraButtonsBlockBinding implements ViewBinding {
  @uoa
  private final View rootView;

  @uoa
  public final TextView vipDeleteButton;

  private VipExtraButtonsBlockBinding(@uoa View rootView, @uoa TextView vipDeleteButton) {
    this.rootView = rootView;
    this.vipDeleteButton = vipDeleteButton;
  }

  @Override
  @uoa
  public View getRoot() {
    return rootView;
  }

  @uoa
  public static VipExtraButtonsBlockBinding inflate(@uoa LayoutInflater inflater, @uoa ViewGroup parent) {
    // The parent is required because the inflated children are added straight to it, and the
    // parent then serves as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds11.LayoutResources.vip_extra_buttons_block, parent);
    // The lookup runs on the parent, since that is where the inflated button ends up.
    return bind(parent);
  }

  @uoa
  public static VipExtraButtonsBlockBinding bind(@uoa View rootView) {
    int id = ResourceIds11.IdResources.vip_delete_button;
    TextView vipDeleteButton = ViewBindings.findChildViewById(rootView, id);
    if (vipDeleteButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VipExtraButtonsBlockBinding(rootView, vipDeleteButton);
  }
}
