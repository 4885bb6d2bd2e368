/*
 * Binds a widget layout made of a LinearLayout root with a title TextView, a loading ProgressBar
 * and a RecyclerView of categories. Both inflate overloads end in bind, which fetches the three
 * children by ID in a fixed order and fails on the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoriesWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  @NonNull
  public static CategoriesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the following addView,
    // so bind always receives the inflated root, and attachToParent true with a null parent fails
    // at that addView.
    View root = inflater.inflate(ResourceIds11.LayoutResources.categories_widget_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesWidgetBinding bind(@NonNull View rootView) {
    int id;
    // If, say, loading is absent, the break leaves id at IdResources.loading and the thrown
    // NullPointerException reports that resource name; a root that is not a LinearLayout fails the
    // cast instead.
    missingId: {
      id = ResourceIds11.IdResources.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CategoriesWidgetBinding((LinearLayout) rootView, categories, loading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CategoriesWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categories, @NonNull ProgressBar loading, @NonNull TextView title) {
    this.rootView = rootView;
    this.categories = categories;
    this.loading = loading;
    this.title = title;
  }
}
