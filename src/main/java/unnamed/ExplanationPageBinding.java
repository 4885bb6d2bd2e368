/*
 * Binds the views of the explanation_page layout, a ScrollView root holding a barrier, a Lottie
 * animation, an image and two text lines, into typed fields. Both inflate overloads end in bind(),
 * which looks up each child by id and builds the binding only when all five are found. Otherwise
 * it throws with the resource name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.airbnb.lottie.LottieAnimationView;
import nl.brisabex.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExplanationPageBinding implements ViewBinding {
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
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplanationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root returned here is the layout root that bind()
    // expects. When attachToParent is true the root is added by hand, and a null parent then fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.explanation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplanationPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block. At that point id still holds the id that was not
    // found, so the code below names that view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.explanationAnimation;
      LottieAnimationView explanationAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (explanationAnimation == null) {
        break missingId;
      }

      id = R.id.explanationImage;
      ImageView explanationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (explanationImage == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException.
      return new ExplanationPageBinding((ScrollView) rootView, barrier, explanationAnimation,
          explanationImage, line1, line2);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
