/*
 * Binds a feedback notification layout from the design-system resources to typed fields for its
 * root container, close icon, description, icon and title. inflate builds the view tree and passes
 * it to bind, which looks up each child by ID. bind either returns a binding holding all of them
 * or throws, naming the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackNotificationLayoutBinding implements ViewBinding {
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

  @NonNull
  public static FeedbackNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent, so bind receives the right tree; attaching is then done by hand below.
    View root = inflater.inflate(com.evtetec.android.core.designsystem.DesignSystemResources.Layout.hz_feedback_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FeedbackNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FeedbackNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of this labeled block leaves id
    // set to the view that was missing.
    missingId: {
      id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup and cannot be
      // missing.
      ConstraintLayout feedbackContainer = (ConstraintLayout) rootView;

      id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.feedbackDescription;
      TextView feedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.feedbackIcon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FeedbackNotificationLayoutBinding((ConstraintLayout) rootView, close,
          feedbackContainer, feedbackDescription, feedbackIcon, title);
    }
    // getResourceName gives the full package:type/entry name, so the error points at the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
