/*
 * Binds the categories_recently_used_header layout: a LinearLayout root with a header for recent
 * categories, a container for them and a header for all categories. inflate builds the root
 * without attaching it, adds it to the parent only when asked, and hands it to bind. bind fetches
 * the three children by id in declaration order and reports the first missing one by resource
 * name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class CategoriesRecentlyUsedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCategoriesHeader;

  @NonNull
  public final LinearLayout recentCategoriesContainer;

  @NonNull
  public final TextView recentCategoriesHeader;

  private CategoriesRecentlyUsedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allCategoriesHeader, @NonNull LinearLayout recentCategoriesContainer,
      @NonNull TextView recentCategoriesHeader) {
    this.rootView = rootView;
    this.allCategoriesHeader = allCategoriesHeader;
    this.recentCategoriesContainer = recentCategoriesContainer;
    this.recentCategoriesHeader = recentCategoriesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesRecentlyUsedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesRecentlyUsedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view yet. A null parent is allowed unless attachToParent is true,
    // when addView would throw.
    View root = inflater.inflate(R.layout.categories_recently_used_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesRecentlyUsedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allCategoriesHeader;
      TextView allCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesHeader == null) {
        break missingId;
      }

      id = R.id.recentCategoriesContainer;
      // The generic lookup takes its type from this variable, so a view under this id that is not
      // a LinearLayout fails with ClassCastException.
      LinearLayout recentCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.recentCategoriesHeader;
      TextView recentCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentCategoriesHeader == null) {
        break missingId;
      }

      return new CategoriesRecentlyUsedHeaderBinding((LinearLayout) rootView, allCategoriesHeader,
          recentCategoriesContainer, recentCategoriesHeader);
    }
    // id still holds the lookup that failed. For example, if recentCategoriesContainer is absent,
    // the message ends with its resource name and recentCategoriesHeader is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
