/*
 * Wraps the separator layout, which has no views with ids, so the binding holds only its root
 * View. inflate creates the layout, and bind wraps whatever view it receives without checking its
 * type.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SeparatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SeparatorViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated view is returned unattached; with true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.separator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorViewBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time, so a null root is rejected
    // here explicitly, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorViewBinding(rootView);
  }
}
