/*
 * Wraps the loading dots view layout, whose only exposed view is its CardView root. Because no
 * child is looked up, bind succeeds for any CardView it is given.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.ui.R;

public final class LoadingDotsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LoadingDotsViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDotsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDotsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loading_dots_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDotsViewBinding bind(@NonNull View rootView) {
    // A null root gets an exception naming "rootView" before the cast is reached. A root that is
    // not a CardView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingDotsViewBinding((CardView) rootView);
  }
}
