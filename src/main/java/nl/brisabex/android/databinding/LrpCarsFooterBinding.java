/*
 * Wraps the lrp_cars_footer layout, whose only view is a Space that serves both as the root and as
 * truckAnimationView.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class LrpCarsFooterBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space truckAnimationView;

  private LrpCarsFooterBinding(@NonNull Space rootView, @NonNull Space truckAnimationView) {
    this.rootView = rootView;
    this.truckAnimationView = truckAnimationView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static LrpCarsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrpCarsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lrp_cars_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookups happen: the root is cast to Space and used for both fields, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  public static LrpCarsFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Space truckAnimationView = (Space) rootView;

    return new LrpCarsFooterBinding(truckAnimationView, truckAnimationView);
  }
}
