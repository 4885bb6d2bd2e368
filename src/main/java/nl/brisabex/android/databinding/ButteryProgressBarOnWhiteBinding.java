/*
 * Binds the buttery_progress_bar_on_white layout, whose root is the ButteryProgressBar itself, so
 * getRoot and progressBar return the same object. The inflate overloads build the view detached
 * and add it to the parent only on request. They then pass it to bind, which does no id lookups.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.ui.view.ButteryProgressBar;

import nl.brisabex.android.R;

public final class ButteryProgressBarOnWhiteBinding implements ViewBinding {
  @NonNull
  private final ButteryProgressBar rootView;

  @NonNull
  public final ButteryProgressBar progressBar;

  private ButteryProgressBarOnWhiteBinding(@NonNull ButteryProgressBar rootView,
      @NonNull ButteryProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ButteryProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ButteryProgressBarOnWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButteryProgressBarOnWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buttery_progress_bar_on_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButteryProgressBarOnWhiteBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields. Here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ButteryProgressBar butteryProgressBarView = (ButteryProgressBar) rootView;

    return new ButteryProgressBarOnWhiteBinding((ButteryProgressBar) rootView, butteryProgressBarView);
  }
}
