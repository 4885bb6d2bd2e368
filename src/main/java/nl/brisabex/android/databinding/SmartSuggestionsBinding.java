/*
 * Binds the smart suggestions layout, whose root is a RecyclerView carrying the layout's only id.
 * bind casts the root once and stores it as both rootView and smartSuggestionRecyclerView, so the
 * two fields name the same list and no child lookup is needed.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SmartSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView smartSuggestionRecyclerView;

  private SmartSuggestionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView smartSuggestionRecyclerView) {
    this.rootView = rootView;
    this.smartSuggestionRecyclerView = smartSuggestionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.smart_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSuggestionsBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so the check here gives a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView smartSuggestionRecyclerView = (RecyclerView) rootView;

    return new SmartSuggestionsBinding((RecyclerView) rootView, smartSuggestionRecyclerView);
  }
}
