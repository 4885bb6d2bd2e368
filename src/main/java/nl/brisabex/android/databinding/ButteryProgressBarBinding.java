/*
 * Wraps the buttery_progress_bar layout, whose root view is itself the progress bar, so binding
 * needs no child lookups. inflate builds the view detached, attaches it only on request, and lets
 * bind cast the root. rootView and progressBar hold the same object.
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

public final class ButteryProgressBarBinding implements ViewBinding {
  @NonNull
  private final ButteryProgressBar rootView;

  @NonNull
  public final ButteryProgressBar progressBar;

  private ButteryProgressBarBinding(@NonNull ButteryProgressBar rootView,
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
  public static ButteryProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButteryProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for that parent
    // without adding the view. If attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.buttery_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButteryProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ButteryProgressBar.
    ButteryProgressBar butteryProgressBarView = (ButteryProgressBar) rootView;

    return new ButteryProgressBarBinding((ButteryProgressBar) rootView, butteryProgressBarView);
  }
}
