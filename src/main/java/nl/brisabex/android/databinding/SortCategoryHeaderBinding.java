/*
 * Binds the sort_category_header layout, whose LinearLayout root holds two TextViews for the two
 * lines of a category label. inflate builds the view tree and hands its root to bind, which throws
 * a NullPointerException naming the first missing TextView.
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

public final class SortCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLabel;

  @NonNull
  public final TextView categoryLabelL1;

  @NonNull
  public final TextView categoryLabelL2;

  private SortCategoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryLabel, @NonNull TextView categoryLabelL1,
      @NonNull TextView categoryLabelL2) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.categoryLabelL1 = categoryLabelL1;
    this.categoryLabelL2 = categoryLabelL2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root, not parent, is the view returned and
    // bound.
    View root = inflater.inflate(R.layout.sort_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortCategoryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on a null result, the code after the block reports
    // exactly that view; categoryLabelL1 is checked before categoryLabelL2.
    missingId: {
      // The root itself is the categoryLabel view, so this field and getRoot return the same
      // object. The cast needs no lookup and cannot take the missing-ID path, though a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout categoryLabel = (LinearLayout) rootView;

      id = R.id.categoryLabelL1;
      TextView categoryLabelL1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabelL1 == null) {
        break missingId;
      }

      id = R.id.categoryLabelL2;
      TextView categoryLabelL2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabelL2 == null) {
        break missingId;
      }

      return new SortCategoryHeaderBinding((LinearLayout) rootView, categoryLabel, categoryLabelL1,
          categoryLabelL2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
