/*
 * Binds the my_profile_activity layout, which exposes no child views, so the binding holds only
 * its root. Both inflate overloads end in bind, which checks only that the root is non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class MyProfileActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because the view is added with addView.
    View root = inflater.inflate(AppR.Layout2.my_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private MyProfileActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MyProfileActivityBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyProfileActivityBinding(rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
