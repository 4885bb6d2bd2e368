/*
 * Wraps the review_characteristic layout, a LinearLayout root with a single required TextView,
 * characteristicTextView. inflate builds the view tree and passes it to bind, which can also wrap
 * a tree inflated elsewhere. If the child is not found, binding fails with a NullPointerException
 * that names its id.
 */
package com.evtetec.android.feature.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.reviews.R;

public final class ReviewCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView characteristicTextView;

  private ReviewCharacteristicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView characteristicTextView) {
    this.rootView = rootView;
    this.characteristicTextView = characteristicTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the parent only supplies layout parameters; if the caller
    // asks to attach, addView runs on the parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.review_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCharacteristicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so any break leaves id at R.id.characteristicTextView, and the
      // message ends in id/characteristicTextView.
      id = R.id.characteristicTextView;
      TextView characteristicTextView = ViewBindings.findChildViewById(rootView, id);
      if (characteristicTextView == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ReviewCharacteristicBinding((LinearLayout) rootView, characteristicTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
