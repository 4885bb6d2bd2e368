/*
 * View binding for a layout whose root is a single CheckBox with no bound children; inflate
 * produces the view and bind wraps it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

public final class SyiMultiAttributeInputBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private SyiMultiAttributeInputBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static SyiMultiAttributeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiMultiAttributeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; the view is added to it below when attachToParent
    // is true.
    View root = inflater.inflate(SyiR.layout.syi_multi_attribute_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiMultiAttributeInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a CheckBox fails the cast with
    // ClassCastException.
    return new SyiMultiAttributeInputBinding((CheckBox) rootView);
  }
}
