/*
 * Binds search_quick_key_attribute_filter_item, a layout that is a single Chip with no child
 * references, so the binding carries only the root.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import nl.brisabex.android.R;

public final class SearchQuickKeyAttributeFilterItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SearchQuickKeyAttributeFilterItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQuickKeyAttributeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchQuickKeyAttributeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.search_quick_key_attribute_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQuickKeyAttributeFilterItemBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView here, so without this check a null would pass the
    // cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a Chip.
    return new SearchQuickKeyAttributeFilterItemBinding((Chip) rootView);
  }
}
