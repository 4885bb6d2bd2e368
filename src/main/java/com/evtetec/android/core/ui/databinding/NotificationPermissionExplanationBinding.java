/*
 * Binds the notification permission explanation layout, giving typed access to its image and its
 * two buttons. inflate creates the layout and hands it to bind, while bind can also wrap an
 * existing view. bind looks up the three children in order and builds the object only when all are
 * present; otherwise it throws with the missing id's name.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.R;

public final class NotificationPermissionExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowNotification;

  @NonNull
  public final MaterialButton notNow;

  @NonNull
  public final ImageView notificationExplanationImage;

  private NotificationPermissionExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowNotification, @NonNull MaterialButton notNow,
      @NonNull ImageView notificationExplanationImage) {
    this.rootView = rootView;
    this.allowNotification = allowNotification;
    this.notNow = notNow;
    this.notificationExplanationImage = notificationExplanationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only shapes layout params. addView
    // below attaches once and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_permission_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionExplanationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order is allowNotification, notNow, then the image. If notNow and the image are both
    // absent, the message names notNow.
    missingId: {
      id = R.id.allowNotification;
      MaterialButton allowNotification = ViewBindings.findChildViewById(rootView, id);
      if (allowNotification == null) {
        break missingId;
      }

      id = R.id.notNow;
      MaterialButton notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.notificationExplanationImage;
      ImageView notificationExplanationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationExplanationImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new NotificationPermissionExplanationBinding((ConstraintLayout) rootView,
          allowNotification, notNow, notificationExplanationImage);
    }
    // The id left in id is always the one that failed, because each lookup sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
