/*
 * Holds typed references to five image views, in order one to five, that make up a rating bar.
 * inflate attaches the layout into a required parent and binds that parent as the root. bind
 * accepts any view whose descendants include all five ids and throws on the first one absent.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;

public final class HzRatingBarBinding implements ViewBinding {
  /**
   * This is the bound view itself; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ratingView1;

  @NonNull
  public final ImageView ratingView2;

  @NonNull
  public final ImageView ratingView3;

  @NonNull
  public final ImageView ratingView4;

  @NonNull
  public final ImageView ratingView5;

  private HzRatingBarBinding(@NonNull View rootView, @NonNull ImageView ratingView1,
      @NonNull ImageView ratingView2, @NonNull ImageView ratingView3,
      @NonNull ImageView ratingView4, @NonNull ImageView ratingView5) {
    this.rootView = rootView;
    this.ratingView1 = ratingView1;
    this.ratingView2 = ratingView2;
    this.ratingView3 = ratingView3;
    this.ratingView4 = ratingView4;
    this.ratingView5 = ratingView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HzRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects null at runtime, since the NonNull annotation alone does not stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent here, and bind then searches parent for the five image
    // views.
    inflater.inflate(R.layout.hz_rating_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static HzRatingBarBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried from one to five. id is set before each lookup, so the first missing view
    // is the one reported.
    missingId: {
      id = R.id.ratingView1;
      ImageView ratingView1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingView1 == null) {
        break missingId;
      }

      id = R.id.ratingView2;
      ImageView ratingView2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingView2 == null) {
        break missingId;
      }

      id = R.id.ratingView3;
      ImageView ratingView3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingView3 == null) {
        break missingId;
      }

      id = R.id.ratingView4;
      ImageView ratingView4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingView4 == null) {
        break missingId;
      }

      id = R.id.ratingView5;
      ImageView ratingView5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingView5 == null) {
        break missingId;
      }

      return new HzRatingBarBinding(rootView, ratingView1, ratingView2, ratingView3, ratingView4,
          ratingView5);
    }
    // The exception message carries the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
