/*
 * Binds the feedback_banner layout, whose BorderFrameLayout root holds a close TextView and a text
 * TextView. inflate builds the tree and passes it to bind, which checks the two children in order
 * and throws naming the first absent id. The root is exposed both through getRoot() and through
 * the feedback field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderFrameLayout;

import nl.brisabex.android.R;

public final class FeedbackBannerBinding implements ViewBinding {
  @NonNull
  private final BorderFrameLayout rootView;

  /**
   * Same object as rootView, filled by a cast in bind.
   */
  @NonNull
  public final BorderFrameLayout feedback;

  @NonNull
  public final TextView feedbackClose;

  @NonNull
  public final TextView feedbackText;

  private FeedbackBannerBinding(@NonNull BorderFrameLayout rootView,
      @NonNull BorderFrameLayout feedback, @NonNull TextView feedbackClose,
      @NonNull TextView feedbackText) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.feedbackClose = feedbackClose;
    this.feedbackText = feedbackText;
  }

  @Override
  @NonNull
  public BorderFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.feedback_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBannerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById never matches the root itself, so the root is cast here. This throws
      // ClassCastException before any child check if it is not a BorderFrameLayout.
      BorderFrameLayout feedback = (BorderFrameLayout) rootView;

      id = R.id.feedbackClose;
      TextView feedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (feedbackClose == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      return new FeedbackBannerBinding((BorderFrameLayout) rootView, feedback, feedbackClose,
          feedbackText);
    }
    // id keeps the last value assigned, either feedbackClose or feedbackText, whichever lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
