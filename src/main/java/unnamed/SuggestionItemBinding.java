package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The layout is a single TextView, so there are no child views to look up.
 */
public final class SuggestionItemBinding implements ViewBinding {
  @NonNull2
  private final TextView rootView;

  @NonNull2
  public static SuggestionItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull2
  public static SuggestionItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds11.LayoutResources.suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SuggestionItemBinding bind(@NonNull2 View rootView) {
    // A null root is rejected with a named NullPointerException. A root that is not a TextView
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuggestionItemBinding((TextView) rootView);
  }

  private SuggestionItemBinding(@NonNull2 TextView rootView) {
    this.rootView = rootView;
  }
}
