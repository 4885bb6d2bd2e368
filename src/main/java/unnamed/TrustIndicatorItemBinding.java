/*
 * View binding for a layout whose root is itself the only TextView. inflate builds the view
 * without attaching it, adds it to the parent on request, and then bind wraps it, so getRoot and
 * trustIndicatorItemText return the same view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TrustIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView trustIndicatorItemText;

  @NonNull
  public static TrustIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ModuleResources.layout.trust_indicator_search_results_row, parent, false);
    // The parent was passed above only for layout params; attachToParent set to true with a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private TrustIndicatorItemBinding(@NonNull TextView rootView,
      @NonNull TextView trustIndicatorItemText) {
    this.rootView = rootView;
    this.trustIndicatorItemText = trustIndicatorItemText;
  }

  @NonNull
  public static TrustIndicatorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to TextView without any id lookup; a root of another type throws
    // ClassCastException.
    TextView trustIndicatorItemText = (TextView) rootView;

    return new TrustIndicatorItemBinding((TextView) rootView, trustIndicatorItemText);
  }
}
