/*
 * Wraps the my_ads_4_tab layout, whose root is a single TextView with no children referenced here.
 * inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class MyAds4TabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MyAds4TabBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAds4TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAds4TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_ads_4_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAds4TabBinding bind(@NonNull View rootView) {
    // A null argument fails with a message naming rootView instead of passing null on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the TextView, so there is nothing to look up; a different root type
    // throws ClassCastException.
    return new MyAds4TabBinding((TextView) rootView);
  }
}
