/*
 * Gives typed access to a list item layout with a ConstraintLayout root holding a TextView and a
 * nested RecyclerView. inflate builds the tree and passes it to bind, which finds categoryName and
 * then subCategoryListView; if either is absent it throws a NullPointerException naming that id,
 * so a returned instance always has both.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class L1CategoryBucketListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView subCategoryListView;

  private L1CategoryBucketListItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static L1CategoryBucketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static L1CategoryBucketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is always the item root, which bind
    // needs; a parent passed here still shapes its layout params.
    View root = inflater.inflate(R.layout.l1_category_bucket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static L1CategoryBucketListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.subCategoryListView;
      RecyclerView subCategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryListView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind gets a view that is not a
      // ConstraintLayout.
      return new L1CategoryBucketListItemBinding((ConstraintLayout) rootView, categoryName,
          subCategoryListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
