/*
 * Wraps the maps_location layout, which declares no views with ids, so the binding holds only its
 * root view.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class MapsLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MapsLocationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.maps_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsLocationBinding bind(@NonNull View rootView) {
    // bind performs no lookups, so this check is its only validation; without it a null root would
    // be stored and returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapsLocationBinding(rootView);
  }
}
