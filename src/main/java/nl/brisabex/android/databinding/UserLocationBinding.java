/*
 * Binds the user location layout, whose FrameLayout root doubles as the sellerLocationItem field
 * and holds one required TextView. bind casts the root, then looks up the text by id. If the text
 * is absent, it throws a NullPointerException with the id's resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * LayoutFileName = user_location.xml
 */
public final class UserLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout sellerLocationItem;

  @NonNull
  public final TextView sellerLocationText;

  private UserLocationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sellerLocationItem, @NonNull TextView sellerLocationText) {
    this.rootView = rootView;
    this.sellerLocationItem = sellerLocationItem;
    this.sellerLocationText = sellerLocationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attachment depends only on the flag below.
    View root = inflater.inflate(R.layout.user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is this item, so no lookup is needed and this step cannot break out. Only
      // the text lookup below can reach the error path.
      FrameLayout sellerLocationItem = (FrameLayout) rootView;

      id = R.id.sellerLocationText;
      TextView sellerLocationText = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationText == null) {
        break missingId;
      }

      return new UserLocationBinding((FrameLayout) rootView, sellerLocationItem, sellerLocationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
