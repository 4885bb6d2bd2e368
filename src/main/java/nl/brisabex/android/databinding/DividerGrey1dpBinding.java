/*
 * Wraps the root of the divider_grey_1dp layout, a FrameLayout with no child views looked up,
 * behind the ViewBinding interface. Both inflate methods end in bind, which only null-checks and
 * casts the root.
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

public final class DividerGrey1dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DividerGrey1dpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerGrey1dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerGrey1dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching. Attaching
    // happens below only when asked, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.divider_grey_1dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerGrey1dpBinding bind(@NonNull View rootView) {
    // A cast of null would not throw, so this check stops a binding from ever holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new DividerGrey1dpBinding((FrameLayout) rootView);
  }
}
