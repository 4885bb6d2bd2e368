/*
 * Wraps a layout whose root is itself a single TextView, so the root and categoryName are one and
 * the same view object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class L1CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryName;

  private L1CategoryListItemBinding(@NonNull TextView rootView, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static L1CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static L1CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l1_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static L1CategoryListItemBinding bind(@NonNull View rootView) {
    // Unlike the bindings that look up children, this one searches nothing; the only check is for
    // a null root, which fails fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up by id, so the id on that TextView plays no part here;
    // a root of another type throws ClassCastException.
    TextView categoryName = (TextView) rootView;

    return new L1CategoryListItemBinding((TextView) rootView, categoryName);
  }
}
