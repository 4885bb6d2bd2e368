/*
 * Binds a layout whose root is a single LinearLayout, so getRoot and legalText both refer to that
 * same view. Either inflate overload inflates the chat box legal notification header layout and
 * hands the root to bind, which only checks for null and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ChatBoxLegalNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legalText;

  private ChatBoxLegalNotificationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legalText) {
    this.rootView = rootView;
    this.legalText = legalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBoxLegalNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBoxLegalNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatBoxResources.ChatBoxLayouts.chat_box_legal_notification_header, parent, false);
    // The view is inflated with attachToParent false and added here by hand afterwards, so a null
    // parent with attachToParent set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBoxLegalNotificationHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout legalText = (LinearLayout) rootView;

    return new ChatBoxLegalNotificationHeaderBinding((LinearLayout) rootView, legalText);
  }
}
