/*
 * Gives typed access to the three dot images of the loading dots layout and to its root
 * LinearLayout. inflate creates the layout and hands it to bind, and bind can also wrap a view
 * that is already inflated. The dots are checked in order, and the object is built only when all
 * of them are found.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.R;

public final class LoadingDotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingDot1;

  @NonNull
  public final ImageView loadingDot2;

  @NonNull
  public final ImageView loadingDot3;

  @NonNull
  public final LinearLayout loadingDotsLayout;

  private LoadingDotsBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingDot1,
      @NonNull ImageView loadingDot2, @NonNull ImageView loadingDot3,
      @NonNull LinearLayout loadingDotsLayout) {
    this.rootView = rootView;
    this.loadingDot1 = loadingDot1;
    this.loadingDot2 = loadingDot2;
    this.loadingDot3 = loadingDot3;
    this.loadingDotsLayout = loadingDotsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent only supplies layout params. Attaching is done separately, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loading_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDotsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The dots are looked up as 1, 2, 3. If dots 2 and 3 are both missing, only loadingDot2 is
    // named, because the first failure breaks out with its id.
    missingId: {
      id = R.id.loadingDot1;
      ImageView loadingDot1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingDot1 == null) {
        break missingId;
      }

      id = R.id.loadingDot2;
      ImageView loadingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingDot2 == null) {
        break missingId;
      }

      id = R.id.loadingDot3;
      ImageView loadingDot3 = ViewBindings.findChildViewById(rootView, id);
      if (loadingDot3 == null) {
        break missingId;
      }

      // The root view itself carries loadingDotsLayout, so it is not looked up and both fields
      // refer to the same LinearLayout. A root of another type fails with ClassCastException.
      LinearLayout loadingDotsLayout = (LinearLayout) rootView;

      return new LoadingDotsBinding((LinearLayout) rootView, loadingDot1, loadingDot2, loadingDot3,
          loadingDotsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
