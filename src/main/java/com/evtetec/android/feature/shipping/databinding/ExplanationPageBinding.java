/*
 * Gives the explanation page layout typed fields for its barrier, animation, image and two text
 * lines. Both inflate overloads funnel into bind, which finds each of the five children under the
 * root and throws with the resource name of the first one that is absent. The root is cast to
 * ScrollView, so bind only succeeds for a root of that type.
 */
package com.evtetec.android.feature.shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evtetec.android.feature.shipping.R;

public final class ExplanationPageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the ScrollView type so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LottieAnimationView explanationAnimation;

  @NonNull
  public final ImageView explanationImage;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  private ExplanationPageBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier,
      @NonNull LottieAnimationView explanationAnimation, @NonNull ImageView explanationImage,
      @NonNull TextView line1, @NonNull TextView line2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.explanationAnimation = explanationAnimation;
    this.explanationImage = explanationImage;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplanationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated page gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplanationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach is false lets the root take layout params from that parent
    // before the optional addView. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.explanation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplanationPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before its null check, so after a break id holds the one view that
    // was not found. The order barrier, explanationAnimation, explanationImage, line1, line2
    // decides which view is named when several are missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.explanationAnimation;
      LottieAnimationView explanationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (explanationAnimation == null) {
        break missingId;
      }

      id = R.id.explanationImage;
      ImageView explanationImage = ViewBindings.findChildViewById(rootView, id);
      if (explanationImage == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind gets a root of another type, even
      // when all five children were found.
      return new ExplanationPageBinding((ScrollView) rootView, barrier, explanationAnimation,
          explanationImage, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
