/*
 * Binds the obp_dialog_header layout, which exposes no child views. bind only rejects a null root
 * and casts it to LinearLayout, and getRoot returns that same object. inflate passes the inflated
 * root straight to bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class ObpDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ObpDialogHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObpDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObpDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.obp_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObpDialogHeaderBinding bind(@NonNull View rootView) {
    // With no id lookups here, nothing else in bind dereferences rootView, and casting null
    // succeeds. Without this check, a null root would pass silently into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ObpDialogHeaderBinding((LinearLayout) rootView);
  }
}
