/*
 * Binds the views of a category list layout: a LinearLayout root holding an empty-state
 * FrameLayout with its TextView, and a ListView. Both inflate overloads end in bind, which looks
 * up each required child by ID and either builds the binding from all three or throws, naming the
 * first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evtetec.android.feature.categories.CategoryResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoriesBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView list;

  @NonNull
  public static CategoriesBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind then
    // casts to LinearLayout; when attachToParent is true that root is added by hand, so a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(CategoryResources.LayoutResources.l0_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it holds the first missing ID in lookup
    // order (empty, emptyText, list) for the error message.
    missingId: {
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = CategoryResources.IdResources.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new CategoriesBinding2((LinearLayout) rootView, empty, emptyText, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CategoriesBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout empty,
      @NonNull TextView emptyText, @NonNull ListView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.list = list;
  }
}
