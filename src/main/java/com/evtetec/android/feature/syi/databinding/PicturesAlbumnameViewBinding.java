/*
 * Wraps an album-name view whose layout root is itself a TextView. With no child views to resolve,
 * inflate and bind only check and cast that root.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.syi.R;

public final class PicturesAlbumnameViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PicturesAlbumnameViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturesAlbumnameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturesAlbumnameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added with addView after inflation, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.pictures_albumname_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturesAlbumnameViewBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly; without this check the cast below would let null through
    // and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PicturesAlbumnameViewBinding((TextView) rootView);
  }
}
