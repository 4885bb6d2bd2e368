/*
 * Binds a layout whose root is itself the progress bar, so no child lookup is needed and the root
 * and the single field are the same view.
 */
package com.evtetec.android.feature.shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.feature.shipping.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ButteryProgressBar rootView;

  @NonNull
  public final ButteryProgressBar progressBar;

  private ProgressBarBinding(@NonNull ButteryProgressBar rootView,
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
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, and then it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException named rootView before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ButteryProgressBar, and the
    // constructor then gets this same object twice.
    ButteryProgressBar progressBar = (ButteryProgressBar) rootView;

    return new ProgressBarBinding((ButteryProgressBar) rootView, progressBar);
  }
}
