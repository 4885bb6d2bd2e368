/*
 * Binds the search refine layout, a ConstraintLayout root with one FrameLayout filter container.
 * The one-argument inflate passes no parent and no attachment. The three-argument form inflates
 * detached and adds the root to parent only when asked. Both then call bind, which fails with a
 * NullPointerException naming the ID if the container is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ActivitySearchRefineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout searchFilterContainer;

  private ActivitySearchRefineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout searchFilterContainer) {
    this.rootView = rootView;
    this.searchFilterContainer = searchFilterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySearchRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_refine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRefineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as search_filter_container, while the field is searchFilterContainer.
      id = R.id.search_filter_container;
      FrameLayout searchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySearchRefineBinding((ConstraintLayout) rootView, searchFilterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
