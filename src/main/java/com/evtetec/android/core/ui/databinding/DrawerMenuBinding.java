/*
 * Binds the drawer_menu layout, whose root is itself the ExpandableListView, so bind looks up no
 * child view and has no missing-id case.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.ui.R;

public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView leftDrawer;

  private DrawerMenuBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView leftDrawer) {
    this.rootView = rootView;
    this.leftDrawer = leftDrawer;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the list itself; with true the parent would come back
    // and the cast in bind would fail.
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView, despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // leftDrawer and rootView are the same object; any other view type makes the cast throw
    // ClassCastException.
    ExpandableListView leftDrawer = (ExpandableListView) rootView;

    return new DrawerMenuBinding((ExpandableListView) rootView, leftDrawer);
  }
}
