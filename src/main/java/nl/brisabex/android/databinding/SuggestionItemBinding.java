/*
 * Binds the suggestion_item layout, whose whole content is a single TextView root; the binding
 * holds nothing but that view, returned by getRoot.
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

public final class SuggestionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SuggestionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself is returned and bound.
    View root = inflater.inflate(R.layout.suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionItemBinding bind(@NonNull View rootView) {
    // No child lookups take place, so this check is what rejects a null root; otherwise the cast
    // would pass null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuggestionItemBinding((TextView) rootView);
  }
}
