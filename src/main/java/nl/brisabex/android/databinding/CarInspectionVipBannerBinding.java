/*
 * Exposes the ComposeView that the car_inspection_vip_banner layout places under its root. inflate
 * adds the layout's views into the required parent and binds that parent, so the parent is the
 * binding root. bind throws a NullPointerException carrying the resource name if the ComposeView
 * is missing.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class CarInspectionVipBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView carVipBannerContainer;

  private CarInspectionVipBannerBinding(@NonNull View rootView,
      @NonNull ComposeView carVipBannerContainer) {
    this.rootView = rootView;
    this.carVipBannerContainer = carVipBannerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarInspectionVipBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carVipBannerContainer;
      // Searches beneath rootView. The generic return type takes ComposeView from this variable,
      // so a view of another type under this id fails with ClassCastException, not the missing-id
      // error.
      ComposeView carVipBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (carVipBannerContainer == null) {
        break missingId;
      }

      return new CarInspectionVipBannerBinding(rootView, carVipBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CarInspectionVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.car_inspection_vip_banner, parent);
    return bind(parent);
  }
}
