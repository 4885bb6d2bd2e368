/*
 * Binds R.layout.vip_description_block, which exposes no child views. The binding records only the
 * container the layout was inflated into, so getRoot returns the caller's parent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class VipDescriptionBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VipDescriptionBlockBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDescriptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is inflated directly into parent, and parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.vip_description_block, parent);
    return bind(parent);
  }

  @NonNull
  public static VipDescriptionBlockBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VipDescriptionBlockBinding(rootView);
  }
}
