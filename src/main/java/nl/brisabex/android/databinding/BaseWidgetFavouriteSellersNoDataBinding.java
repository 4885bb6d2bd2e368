/*
 * Binds the base_widget_favourite_sellers_no_data layout, whose views are inflated straight into a
 * parent the caller supplies. inflate attaches the layout's contents to that parent and then binds
 * the parent itself. As a result, getRoot returns the caller's container, not a view created here.
 * bind finds a title, subtitle, icon, spacer and action TextView under the root, and throws if any
 * of them is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class BaseWidgetFavouriteSellersNoDataBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed, so no narrower
   * type can be assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView noDataActionButton;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final Space noDataSpaceAboveButton;

  @NonNull
  public final TextView noDataSubtitle;

  @NonNull
  public final TextView noDataTitle;

  private BaseWidgetFavouriteSellersNoDataBinding(@NonNull View rootView,
      @NonNull TextView noDataActionButton, @NonNull ImageView noDataIcon,
      @NonNull Space noDataSpaceAboveButton, @NonNull TextView noDataSubtitle,
      @NonNull TextView noDataTitle) {
    this.rootView = rootView;
    this.noDataActionButton = noDataActionButton;
    this.noDataIcon = noDataIcon;
    this.noDataSpaceAboveButton = noDataSpaceAboveButton;
    this.noDataSubtitle = noDataSubtitle;
    this.noDataTitle = noDataTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWidgetFavouriteSellersNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test fails fast with a
    // clear message before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the inflated views to parent. That is
    // why bind receives parent and not the inflater's return value.
    inflater.inflate(R.layout.base_widget_favourite_sellers_no_data, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseWidgetFavouriteSellersNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.noDataActionButton;
      TextView noDataActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noDataActionButton == null) {
        break missingId;
      }

      id = R.id.noDataIcon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.noDataSpaceAboveButton;
      Space noDataSpaceAboveButton = ViewBindings.findChildViewById(rootView, id);
      if (noDataSpaceAboveButton == null) {
        break missingId;
      }

      id = R.id.noDataSubtitle;
      TextView noDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubtitle == null) {
        break missingId;
      }

      id = R.id.noDataTitle;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      // No cast is applied; the root stays the View that was passed in.
      return new BaseWidgetFavouriteSellersNoDataBinding(rootView, noDataActionButton, noDataIcon,
          noDataSpaceAboveButton, noDataSubtitle, noDataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
