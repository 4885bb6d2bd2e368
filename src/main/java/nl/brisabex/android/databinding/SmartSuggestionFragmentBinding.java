/*
 * Binds the smart suggestion fragment layout, whose root FrameLayout is itself the one view with
 * an id. bind therefore looks nothing up: it casts the given root and stores it both as rootView
 * and as smartSuggestionFragment, so both fields refer to the same object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SmartSuggestionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout smartSuggestionFragment;

  private SmartSuggestionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout smartSuggestionFragment) {
    this.rootView = rootView;
    this.smartSuggestionFragment = smartSuggestionFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSuggestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.smart_suggestion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSuggestionFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so null is rejected explicitly before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the id belongs to the root; a root that is not a
    // FrameLayout fails here with a ClassCastException.
    FrameLayout smartSuggestionFragment = (FrameLayout) rootView;

    return new SmartSuggestionFragmentBinding((FrameLayout) rootView, smartSuggestionFragment);
  }
}
