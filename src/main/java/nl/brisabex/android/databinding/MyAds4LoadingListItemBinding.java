/*
 * Wraps the my_ads_4_loading_list_item layout, whose root is a FrameLayout with no child views
 * referenced here, so bind does no lookups and only stores the root. inflate builds the view and
 * passes it to bind, attaching it to parent first if asked.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class MyAds4LoadingListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MyAds4LoadingListItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAds4LoadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAds4LoadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_ads_4_loading_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAds4LoadingListItemBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails with a message naming rootView rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast throws ClassCastException if the root is not a FrameLayout.
    return new MyAds4LoadingListItemBinding((FrameLayout) rootView);
  }
}
