/*
 * Binds a category bucket list item: a ConstraintLayout root holding a category name text and a
 * nested RecyclerView of subcategories. The one-argument inflate builds a detached item, the
 * three-argument form can attach it to a parent, and bind checks that both children exist before
 * building the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.feature.categories.CategoryResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryBucketListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView subCategoryListView;

  private CategoryBucketListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull RecyclerView subCategoryListView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.subCategoryListView = subCategoryListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout gets no parent layout params and is never attached.
   */
  @NonNull
  public static CategoryBucketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBucketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind then casts, while
    // the parent still supplies layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(CategoryResources.LayoutResources.l1_category_bucket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBucketListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = CategoryResources.IdResources.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = CategoryResources.IdResources.subCategoryListView;
      RecyclerView subCategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new CategoryBucketListItemBinding((ConstraintLayout) rootView, categoryName,
          subCategoryListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
