/*
 * Gives typed access to a header layout that exposes no child views, so the binding holds only its
 * LinearLayout root.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class HomepageDiscoveryCategoriesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private HomepageDiscoveryCategoriesHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageDiscoveryCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageDiscoveryCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate followed by an optional addView, as elsewhere. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.homepage_discovery_categories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageDiscoveryCategoriesHeaderBinding bind(@NonNull View rootView) {
    // Casting null never throws in Java, so without this check a binding with a null root would be
    // built. With it, a null root fails immediately with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new HomepageDiscoveryCategoriesHeaderBinding((LinearLayout) rootView);
  }
}
