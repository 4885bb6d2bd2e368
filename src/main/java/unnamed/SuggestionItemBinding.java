/*
 * Binds a suggestion item whose whole layout is a single TextView, so there are no children to
 * look up. inflate creates the view unattached, adds it to the parent when asked, then wraps the
 * root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SuggestionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds11.LayoutResources.suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionItemBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming rootView rather than building a binding
    // around null. The cast below requires the root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuggestionItemBinding((TextView) rootView);
  }

  private SuggestionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }
}
