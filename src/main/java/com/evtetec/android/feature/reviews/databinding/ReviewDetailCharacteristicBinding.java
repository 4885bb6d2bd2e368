/*
 * Wraps the review_detail_characteristic layout, a LinearLayout root with one required TextView.
 * It uses the same child id, characteristicTextView, as ReviewCharacteristicBinding but inflates a
 * different layout resource, so the two classes only share how they look up their child. A missing
 * child fails with a NullPointerException that names the id.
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

public final class ReviewDetailCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView characteristicTextView;

  private ReviewDetailCharacteristicBinding(@NonNull LinearLayout rootView,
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
  public static ReviewDetailCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and attachToParent
    // true calls addView on it, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.review_detail_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailCharacteristicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so after a break id is always R.id.characteristicTextView.
      id = R.id.characteristicTextView;
      TextView characteristicTextView = ViewBindings.findChildViewById(rootView, id);
      if (characteristicTextView == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ReviewDetailCharacteristicBinding((LinearLayout) rootView, characteristicTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
