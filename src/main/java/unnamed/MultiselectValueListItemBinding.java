/*
 * View binding for a list-item layout whose root view is itself a CheckBox. The inflate overloads
 * build the view from the layout resource and hand it to bind, which wraps it. Because the root is
 * the only bound view, rootView and value always refer to the same CheckBox.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evtetec.android.feature.textinput.Resources2;

public final class MultiselectValueListItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox value;

  private MultiselectValueListItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectValueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectValueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below, so attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(Resources2.Layouts.multiselect_value_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectValueListItemBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the annotation and pass null, failing with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a CheckBox.
    CheckBox value = (CheckBox) rootView;

    return new MultiselectValueListItemBinding((CheckBox) rootView, value);
  }
}
