/*
 * Binds the dominant_category_activity layout, whose root is a BorderLinearLayout, to typed fields
 * for a category search view, an empty-state frame with its text, and a list. inflate builds the
 * view tree and optionally adds it to a parent, then hands it to bind. bind looks up each child by
 * id and fails on the first one absent. Callers read the public final fields once they have the
 * binding, and nothing is looked up again later.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderLinearLayout;

import nl.brisabex.android.R;
import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView;

public final class DominantCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final CategorySearchView categorySearchView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView list;

  private DominantCategoryActivityBinding(@NonNull BorderLinearLayout rootView,
      @NonNull CategorySearchView categorySearchView, @NonNull FrameLayout empty,
      @NonNull TextView emptyText, @NonNull ListView list) {
    this.rootView = rootView;
    this.categorySearchView = categorySearchView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.list = list;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DominantCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DominantCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that parent only supplies layout
    // parameters. Adding to parent is a separate step, and it throws NullPointerException if the
    // flag is true while parent is null.
    View root = inflater.inflate(R.layout.dominant_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DominantCategoryActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order categorySearchView, empty, emptyText, list. A break leaves the
    // labelled block at the first absent view, so only that one is reported even when later ones
    // are absent too.
    missingId: {
      id = R.id.categorySearchView;
      CategorySearchView categorySearchView = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchView == null) {
        break missingId;
      }

      // This view and the list are found by the platform ids android.R.id.empty and
      // android.R.id.list, not app ids. The layout must keep using those platform ids or these
      // lookups fail.
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Only the root is cast. A root that is not a BorderLinearLayout throws ClassCastException
      // here.
      return new DominantCategoryActivityBinding((BorderLinearLayout) rootView, categorySearchView,
          empty, emptyText, list);
    }
    // This is reached only through a break. getResourceName turns the last stored id into its full
    // name for the message, for example android:id/list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
