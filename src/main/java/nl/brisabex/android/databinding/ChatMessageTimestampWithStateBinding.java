/*
 * Binds the timestamp-with-state layout: a LinearLayout holding the message state text, the
 * timestamp and a read-indicator image. Message item bindings include it and wrap it through bind,
 * so this class serves both standalone inflation and nested use. bind checks the three ids in
 * order and throws on the first missing one.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ChatMessageTimestampWithStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMessageStateText;

  @NonNull
  public final TextView chatMessageTimestamp;

  @NonNull
  public final ImageView messageReadIndicator;

  private ChatMessageTimestampWithStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatMessageStateText, @NonNull TextView chatMessageTimestamp,
      @NonNull ImageView messageReadIndicator) {
    this.rootView = rootView;
    this.chatMessageStateText = chatMessageStateText;
    this.chatMessageTimestamp = chatMessageTimestamp;
    this.messageReadIndicator = messageReadIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageTimestampWithStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageTimestampWithStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout parameters; the addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_timestamp_with_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageTimestampWithStateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id identifies the absent view. If
    // messageReadIndicator alone is missing, the two text views are found but discarded, and the
    // error names messageReadIndicator.
    missingId: {
      id = R.id.chatMessageStateText;
      TextView chatMessageStateText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageStateText == null) {
        break missingId;
      }

      id = R.id.chatMessageTimestamp;
      TextView chatMessageTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTimestamp == null) {
        break missingId;
      }

      id = R.id.messageReadIndicator;
      ImageView messageReadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageReadIndicator == null) {
        break missingId;
      }

      // The cast assumes the included root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ChatMessageTimestampWithStateBinding((LinearLayout) rootView,
          chatMessageStateText, chatMessageTimestamp, messageReadIndicator);
    }
    // Only a break reaches here; the resource name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
