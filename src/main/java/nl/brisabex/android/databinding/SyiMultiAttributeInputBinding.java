/*
 * Wraps the syi_multi_attribute_input layout, whose whole content is a single CheckBox root. The
 * binding holds only that view, and getRoot returns it.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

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
    // The parent is used only while inflating; attaching the root is a separate step.
    View root = inflater.inflate(R.layout.syi_multi_attribute_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiMultiAttributeInputBinding bind(@NonNull View rootView) {
    // There are no children to look up, so there is no missing-ID path. The explicit null check
    // fails fast with NullPointerException instead, and a root that is not a CheckBox fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SyiMultiAttributeInputBinding((CheckBox) rootView);
  }
}
