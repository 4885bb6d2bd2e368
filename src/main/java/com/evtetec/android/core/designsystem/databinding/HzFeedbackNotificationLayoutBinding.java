/*
 * Wraps the feedback notification layout and holds typed references to its close image, icon,
 * title and description. The inflate methods create the layout and pass it to bind. bind checks
 * the four children in order and throws on the first one missing. The container reference is the
 * root view itself, taken by a cast.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;

public final class HzFeedbackNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final TextView feedbackDescription;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final TextView title;

  private HzFeedbackNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout feedbackContainer,
      @NonNull TextView feedbackDescription, @NonNull ImageView feedbackIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.feedbackContainer = feedbackContainer;
    this.feedbackDescription = feedbackDescription;
    this.feedbackIcon = feedbackIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzFeedbackNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzFeedbackNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent generate the root's LayoutParams while the root
    // stays the returned view. attachToParent=true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hz_feedback_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzFeedbackNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still holds the id that failed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root, and this line throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout feedbackContainer = (ConstraintLayout) rootView;

      id = R.id.feedbackDescription;
      TextView feedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = R.id.feedbackIcon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HzFeedbackNotificationLayoutBinding((ConstraintLayout) rootView, close,
          feedbackContainer, feedbackDescription, feedbackIcon, title);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
