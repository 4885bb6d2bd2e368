/*
 * Binds the sticky button bar, which is inflated straight into a parent supplied by the caller
 * rather than as a standalone root. inflate attaches the layout's content to parent and then binds
 * parent itself, so getRoot returns the ViewGroup the caller passed in.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipButtonBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout vipStickyButtons;

  private VipButtonBarBinding(@NonNull View rootView, @NonNull LinearLayout vipStickyButtons) {
    this.rootView = rootView;
    this.vipStickyButtons = vipStickyButtons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipButtonBarBinding bind(@NonNull View rootView) {
    // Searches below rootView for the single required view and throws NullPointerException naming
    // its id when it is absent.
    int id = R.id.vipStickyButtons;
    LinearLayout vipStickyButtons = ViewBindings.findChildViewById(rootView, id);
    if (vipStickyButtons == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VipButtonBarBinding(rootView, vipStickyButtons);
  }

  @NonNull
  public static VipButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an immediate
    // exception with message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag given, inflate attaches the content directly to
    // parent.
    inflater.inflate(R.layout.vip_button_bar, parent);
    return bind(parent);
  }
}
