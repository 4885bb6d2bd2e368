/*
 * Binds the discovery categories header, whose LinearLayout root has no child views to look up;
 * inflate creates the layout and bind only wraps the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import nl.brisabex.android.R;
import org.jetbrains.annotations.NotNull;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class CategoriesHeaderBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  private CategoriesHeaderBinding(@NotNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static CategoriesHeaderBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static CategoriesHeaderBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params; the view is
    // added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.homepage_discovery_categories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static CategoriesHeaderBinding bind(@NotNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new CategoriesHeaderBinding((LinearLayout) rootView);
  }
}
