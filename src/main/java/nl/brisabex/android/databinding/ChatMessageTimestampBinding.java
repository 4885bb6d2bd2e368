/*
 * Wraps the timestamp layout, whose root is a lone TextView. rootView and chatMessageTimestamp are
 * the same view, and binding needs no id lookup.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class ChatMessageTimestampBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatMessageTimestamp;

  private ChatMessageTimestampBinding(@NonNull TextView rootView,
      @NonNull TextView chatMessageTimestamp) {
    this.rootView = rootView;
    this.chatMessageTimestamp = chatMessageTimestamp;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageTimestampBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime, so it is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the timestamp itself; a root that is not a TextView throws ClassCastException.
    TextView chatMessageTimestamp = (TextView) rootView;

    return new ChatMessageTimestampBinding((TextView) rootView, chatMessageTimestamp);
  }
}
