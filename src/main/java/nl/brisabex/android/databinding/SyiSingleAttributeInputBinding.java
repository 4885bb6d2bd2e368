/*
 * Wraps the syi_single_attribute_input layout, whose root is itself a RadioButton with no bound
 * children. inflate loads it unattached, optionally adds it to the parent, and passes it to bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SyiSingleAttributeInputBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private SyiSingleAttributeInputBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SyiSingleAttributeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiSingleAttributeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syi_single_attribute_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiSingleAttributeInputBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs that could fail first; the message names
    // only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with ClassCastException.
    return new SyiSingleAttributeInputBinding((RadioButton) rootView);
  }
}
