/*
 * Binds the category search view layout, rooted in a LinearLayout, to its delete icon, text field
 * and the container for searched categories. Each inflate variant ends in bind, which checks the
 * three children in order and throws NullPointerException naming the first missing one, so a
 * returned instance holds three non-null children plus the root.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class CategorySearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteSearch;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchedCategoriesContainer;

  private CategorySearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteSearch, @NonNull EditText searchEditText,
      @NonNull LinearLayout searchedCategoriesContainer) {
    this.rootView = rootView;
    this.deleteSearch = deleteSearch;
    this.searchEditText = searchEditText;
    this.searchedCategoriesContainer = searchedCategoriesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so the inflater returns this layout's root; when given, the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.category_search_view, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySearchViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks with id left at that view, e.g. a missing text field is named
    // "nl.brisabex.android:id/searchEditText" and the container lookup is skipped.
    missingId: {
      id = R.id.deleteSearch;
      ImageView deleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearch == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchedCategoriesContainer;
      LinearLayout searchedCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchedCategoriesContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new CategorySearchViewBinding((LinearLayout) rootView, deleteSearch, searchEditText,
          searchedCategoriesContainer);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
